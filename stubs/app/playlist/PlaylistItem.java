// Stand-in: the playlist's item message, written from Playlist; field 1 is the item's media id.
package app.playlist;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class PlaylistItem implements id.p_2 {
    public final String mediaId;

    public PlaylistItem(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int d() {
        return com.google.protobuf.CodedOutputStream.computeStringSize(1, mediaId);
    }

    @Override
    public void a(id.e_2 output) {
        try {
            output.out.writeString(1, mediaId);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final id.b_2 PARSER = new id.b_2() {
        @Override
        public Object a(id.d_2 input, id.f_2 extensionRegistry) throws IOException {
            String mediaId = "";
            for (int tag = input.n(); tag != 0; tag = input.n()) {
                if (tag == 10) {
                    mediaId = input.in.readString();
                } else {
                    input.in.skipField(tag);
                }
            }
            return new PlaylistItem(mediaId);
        }
    };
}
