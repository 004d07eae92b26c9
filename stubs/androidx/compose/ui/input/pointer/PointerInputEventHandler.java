package androidx.compose.ui.input.pointer;

/** Stand-in for Compose's PointerInputEventHandler: the suspend body run in a pointer-input scope. */
public interface PointerInputEventHandler {
    Object invoke(unnamed.dm2 scope, unnamed.z40 continuation);
}
