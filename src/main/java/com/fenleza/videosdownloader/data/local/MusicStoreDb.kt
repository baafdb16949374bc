/*
 * Declares the music store database as an abstract subclass of a0_2, adding no members.
 */
package com.fenleza.videosdownloader.data.local

import n1.a0_2

abstract class MusicStoreDb : a0_2()
