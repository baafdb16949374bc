/*
 * Checks that a Playlist encoded in protobuf wire form parses back to the same items and
 * re-encodes to identical bytes. Fields the message does not know must be kept and written out
 * again unchanged. A builder must merge items by appending. write() serialises a message through
 * the library's output types into a byte array.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class PlaylistTest {
    private static byte[] write(id.p_2 message) throws IOException {
        id.c_2.b_2 bytes = new id.c_2.b_2();
        id.e_2 output = id.e_2.j(bytes, 64);
        message.a(output);
        output.i();
        return bytes.d().bytes.toByteArray();
    }

    @Test
    public void buildWriteAndParseBack() throws IOException {
        Playlist.Builder builder = new Playlist.Builder();
        builder.items = Arrays.asList(new PlaylistItem("song-1"), new PlaylistItem("song-22"));
        Playlist playlist = (Playlist) builder.build();
        byte[] bytes = write(playlist);
        // Each item: tag, length, then its field 1 (tag, length, text).
        assertEquals(2 + 2 + 6 + 2 + 2 + 7, playlist.d());
        // The size d() predicts, 21 here, must equal the number of bytes actually written.
        assertEquals(playlist.d(), bytes.length);

        Playlist parsed = (Playlist) Playlist.PARSER.a(new id.d_2(bytes), new id.f_2());
        assertEquals(2, parsed.items.size());
        assertEquals("song-1", parsed.items.get(0).mediaId);
        assertEquals("song-22", parsed.items.get(1).mediaId);
        // Re-encoding the parsed message must give the same bytes, so order and encoding survive
        // the round trip.
        assertEquals(Arrays.toString(bytes), Arrays.toString(write(parsed)));
    }

    @Test
    public void unknownFieldsSurviveAndMergeAppends() throws IOException {
        // Field 1 (one item) followed by field 2, a varint 150 this message does not know.
        byte[] bytes = {10, 3, 10, 1, 'a', 16, (byte) 150, 1};
        Playlist parsed = (Playlist) Playlist.PARSER.a(new id.d_2(bytes), new id.f_2());
        // The unknown part is tag 16 followed by the two-byte varint for 150 (0x96 0x01), three
        // bytes in all.
        assertEquals(3, parsed.unknownFields.size());
        assertEquals(Arrays.toString(bytes), Arrays.toString(write(parsed)));

        Playlist.Builder builder = new Playlist.Builder();
        builder.mergeFrom(parsed);
        // Merging into an empty builder takes over the parsed list itself rather than copying it.
        assertSame(parsed.items, builder.items);
        // Merging further input appends item b after a.
        builder.mergeFrom(new id.d_2(new byte[] {10, 3, 10, 1, 'b'}), new id.f_2());
        Playlist merged = (Playlist) builder.build();
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(merged.items.get(0).mediaId, merged.items.get(1).mediaId));
        // The parsed message still holds one item, so the append did not write into the shared
        // list in place.
        assertEquals(1, parsed.items.size());
    }
}
