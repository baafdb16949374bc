/*
 * Holds a list of PlaylistItem values as repeated field 1 and converts it to and from a tagged
 * byte stream. The stream constructor reads tags until it meets tag 0 or a tag the stream declines
 * to copy. It collects items and copies every other tag into unknownFields, and on error the
 * partly read message travels with the thrown id.j_2. d() sums and caches the encoded size, and
 * a() calls it before writing each item and then the unknown fields. Builder gathers items from
 * other messages or streams, sharing lists until it must add to one, and buildPartial hands its
 * list to a new Playlist.
 */
package app.playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Playlist extends id.h_2 implements id.q {

    @Override
    public final int d() {
        // The size is summed only on the first call and then cached, so later calls return the
        // stored value even if items has been replaced since.
        int output = memoizedSerializedSize;
        if (output != -1) {
            return output;
        }

        int size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Adds the encoded size of each item as field 1. For example, three items add three
            // field-1 entries.
            size += id.e_2.d(1, items.get(i));
        }
        // Unknown fields are counted as well, because a() writes them back after the items.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final id.p_2.a_2 e() {
        return new Builder();
    }

    @Override
    public final boolean isInitialized() {
        // Nothing in this message can make it uninitialized, so the first call stores 1 and
        // returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public Playlist() {
        // Leaves items null. DEFAULT_INSTANCE is the one caller that sets items afterwards, in the
        // static block.
        unknownFields = id.c_2.l;
    }

    @Override
    public final void a(id.e_2 outputStream) {
        // Computes and caches the size before any bytes are written.
        d();
        for (int i = 0; i < items.size(); i++) {
            outputStream.o(1, items.get(i));
        }
        outputStream.r(unknownFields);
    }

    @Override
    public final id.p_2.a_2 c() {
        // Unlike e(), which returns an empty Builder, this Builder starts with a copy of this
        // message's contents.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public Playlist(id.d_2 inputStream, id.f_2 extensionRegistry) {
        // Starts with the shared empty list. Bit 1 of mutable_bitField records when a private
        // ArrayList has replaced it, so the list is created at most once, on the first field-1
        // tag.
        items = Collections.emptyList();
        id.c_2.b_2 unknownFields2 = new id.c_2.b_2();
        // Tags that are neither 0 nor 10 are written through output into unknownFields2, which
        // becomes unknownFields in the finally block.
        id.e_2 output = id.e_2.j(unknownFields2, 1);
        byte mutable_bitField = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    int tag = inputStream.n();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // q copies an unrecognised tag to output. A false result stops the
                            // loop.
                            if (inputStream.q(tag, output)) {
                                break;
                            }
                            done = true;
                            break;
                        // field 1, length-delimited
                        case 10:
                            // Tag 10 is (1 << 3) | 2.
                            if ((mutable_bitField & 1) != 1) {
                                items = new ArrayList<PlaylistItem>();
                                mutable_bitField |= 1;
                            }
                            items.add((PlaylistItem) inputStream.g(PlaylistItem.PARSER, extensionRegistry));
                            break;
                    }
                } catch (id.j_2 e) {
                    // Attaches the partly built message to the exception so that Builder.mergeFrom
                    // can still merge what was read.
                    e.l = this;
                    throw sneakyThrow(e);
                } catch (IOException e2) {
                    // Other IOExceptions are wrapped as id.j_2 so that callers see a single
                    // failure type that carries the partial message.
                    id.j_2 e3 = new id.j_2(e2.getMessage());
                    e3.l = this;
                    throw sneakyThrow(e3);
                }
            }
        } finally {
            // Runs on success and failure alike, so even a partial message holds an unmodifiable
            // list and a non-null unknownFields.
            if ((mutable_bitField & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                // A failure while flushing output is ignored, and the nested finally still assigns
                // the final unknownFields.
                output.i();
            } catch (IOException e4) {
            } finally {
                unknownFields = unknownFields2.d();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bit 1 of bitField0_ means items is an ArrayList owned by this builder that may be added to
     * in place. When the bit is clear, items may be shared with a built message and is copied
     * before any addition.
     */
    public static final class Builder extends id.h_2.a_2 implements id.q {

        @Override
        public final Object clone() {
            Builder result = new Builder();
            // buildPartial freezes this builder's list and clears its bit, so the clone and this
            // builder then share the list until one of them copies it on a later merge.
            result.mergeFrom(buildPartial());
            return result;
        }

        @Override
        public final id.h_2.a_2 g_4() {
            Builder result = new Builder();
            result.mergeFrom(buildPartial());
            return result;
        }

        @Override
        public final id.p_2 build() {
            Playlist result = buildPartial();
            // Throws id.v_2 when the built message reports that it is not initialized.
            if (!result.isInitialized()) {
                throw new id.v_2();
            }
            return result;
        }

        @Override
        public final id.h_2.a_2 h(id.h_2 other) {
            mergeFrom((Playlist) other);
            return this;
        }

        @Override
        public final id.a_2.a_3 f_5(id.d_2 input, id.f_2 extensionRegistry) {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final id.p_2.a_2 n(id.d_2 input, id.f_2 extensionRegistry) {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public final Playlist buildPartial() {
            Playlist result = new Playlist(this);
            if ((bitField0_ & 1) == 1) {
                // Wraps the owned list and clears the bit, so later merges copy the list instead
                // of changing the message being built.
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~1);
            }
            result.items = items;
            return result;
        }

        public final void mergeFrom(Playlist other) {
            // The default instance has nothing to add, so it is skipped.
            if (other == Playlist.DEFAULT_INSTANCE) return;

            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    // Adopts the other message's list without copying it. For example, merging A
                    // (2 items) into an empty builder shares A's list; merging B (3 items) then
                    // copies A's 2 into a new ArrayList and adds 3, giving 5 items while A stays
                    // unchanged.
                    items = other.items;
                    bitField0_ = (bitField0_ & ~1);
                } else {
                    if ((bitField0_ & 1) != 1) {
                        items = new ArrayList<PlaylistItem>(items);
                        bitField0_ |= 1;
                    }
                    items.addAll(other.items);
                }
            }
            // Unknown fields from the other message are combined into l.
            l = l.n(other.unknownFields);
        }

        public final void mergeFrom(id.d_2 input, id.f_2 extensionRegistry) {
            Playlist parsedMessage = null;
            try {
                PARSER.getClass();
                parsedMessage = new Playlist(input, extensionRegistry);
            } catch (Throwable e) {
                // A parse failure carries the partially parsed message, which is still merged
                if (e instanceof id.j_2) {
                    parsedMessage = (Playlist) ((id.j_2) e).l;
                }
                // The finally block merges the partial message before this rethrow reaches the
                // caller.
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        public int bitField0_;
        public List<PlaylistItem> items = Collections.emptyList();
    }

    // -1 = not computed yet
    public byte memoizedIsInitialized = -1;

    public static final Playlist DEFAULT_INSTANCE;

    public Playlist(id.h_2.a_2 builder) {
        super(0);
        // Takes the builder's l as unknownFields. buildPartial sets items separately.
        unknownFields = builder.l;
    }

    static {
        DEFAULT_INSTANCE = new Playlist();
        // Required because the no-argument constructor leaves items null.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    // -1 = not computed yet
    public int memoizedSerializedSize = -1;

    public final id.c_2 unknownFields;
    public List<PlaylistItem> items;

    /**
     * Builds messages through the stream constructor. Builder.mergeFrom calls that constructor
     * directly rather than going through this object.
     */
    public static id.b_2 PARSER = new id.b_2() {
        @Override
        public final Object a(id.d_2 input, id.f_2 extensionRegistry) {
            return new Playlist(input, extensionRegistry);
        }
    };
}
