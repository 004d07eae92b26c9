package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for Guava's ListenableFuture under its renamed name, handing on to Guava's AbstractFuture. */
public class ObservableFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
