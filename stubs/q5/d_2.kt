package q5

/**
 * Stand-in for the media player's AudioAttributes: content type, flags, usage, allowed capture
 * policy and spatialization behaviour.
 */
class d_2(val contentType: Int, val flags: Int, val usage: Int, val allowedCapturePolicy: Int, val spatializationBehavior: Int)
