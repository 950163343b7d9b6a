/*
 * Declares an empty class with no properties, constructor parameters or behavior.
 */
package com.velmedex.baselib.entity

class MusicBean
