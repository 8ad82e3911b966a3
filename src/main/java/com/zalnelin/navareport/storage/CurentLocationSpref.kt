/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zalnelin.navareport.storage

class CurentLocationSpref
