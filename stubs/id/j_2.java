// Stand-in: the shrunk build's name for protobuf's InvalidProtocolBufferException; l is the unfinished message.
package id;

import java.io.IOException;

public class j_2 extends IOException {
    public p_2 l;

    public j_2(String message) {
        super(message);
    }
}
