/*
 * An empty class with no fields, constructor or Room annotations.
 */
package com.zalnelin.navareport.room.entity

class AttendanceActivityEntity
