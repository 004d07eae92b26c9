package unnamed;

/**
 * Stand-in for Compose's DisposableEffect: the effect runs after the pass that first reaches it or
 * that finds its key changed; its result's dispose runs when the key changes or the effect leaves.
 */
public final class Effects {
    static final class Holder {
        Object key;
        Object disposable;

        void forget() {
            if (disposable instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) disposable).invoke();
            disposable = null;
        }
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1<Object, Object> effect, UiComposer composer) {
        Object slot = composer.rememberedValue();
        Holder holder = slot instanceof Holder ? (Holder) slot : new Holder();
        composer.updateRememberedValue(holder);
        if (slot == holder && java.util.Objects.equals(holder.key, key)) return;
        holder.key = key;
        composer.afterPass.add(() -> {
            holder.forget();
            holder.disposable = effect.invoke(holder);
        });
    }
}
