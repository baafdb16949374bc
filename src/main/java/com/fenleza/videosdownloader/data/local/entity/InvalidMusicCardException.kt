/*
 * Exception subclass that only passes its message on to Exception.
 */
package com.fenleza.videosdownloader.data.local.entity

class InvalidMusicCardException(message: String) : Exception(message)
