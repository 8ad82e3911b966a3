/*
 * An empty class with no properties or members.
 */
package com.zalnelin.navareport.model

class AttendanceCheckOutModel
