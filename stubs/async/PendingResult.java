// Stand-in: Play services' Task, a result that may still be pending or have failed.
package async;

public abstract class PendingResult<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();
}
