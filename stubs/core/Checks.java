// Stand-in: the ads library's builder checks; hands on to Dagger's Preconditions.
package core;

import dagger.internal.Preconditions;

public final class Checks {
    public static <T> void require(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}
