package unnamed;

/** Gap written from its caller (LifecycleHandler.bind): the binding handed to bind. */
public class ScreenBinding {
}
