/*
 * Declares an empty class with no members or behavior.
 */
package com.zalnelin.navareport.model

class EventModel {
}
