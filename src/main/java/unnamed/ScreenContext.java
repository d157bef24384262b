package unnamed;

/** Gap written from its caller (LifecycleHandler.bind): the screen context handed to bind. */
public class ScreenContext {
}
