/*
 * A composable body lambda that draws a surface of fixed size 280 by 56, filled with the view
 * model's color, through ScaffoldHost.render. The thirteen values captured at construction are
 * passed on as the render call's state, callbacks, options and slots. On each invocation the
 * composer decides whether the group is drawn or skipped. A remembered content lambda and a
 * ContentBody built from the captured values fill the renderer's two content slots.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
   public final ContentViewModel viewModel;
   public final OutlineProvider config;
   public final NavigationState navigation;
   public final ItemKey colors;
   public final ViewState state;
   public final CallbackSet callbacks;
   public final ThemeState theme;
   public final LifecycleState lifecycle;
   public final Modifier modifier;
   public final OptionsSet options;
   public final Function2 header;
   public final boolean enabled;
   public final ContentSlot content;

   public ComposeContent(Modifier modifier, NavigationState navigation, ContentViewModel viewModel, LifecycleState lifecycle, boolean enabled, ThemeState theme, ContentSlot content, Function2 header, ItemKey colors, ViewState state, CallbackSet callbacks, OptionsSet options, OutlineProvider config) {
      this.modifier = modifier;
      this.navigation = navigation;
      this.viewModel = viewModel;
      this.lifecycle = lifecycle;
      this.enabled = enabled;
      this.theme = theme;
      this.content = content;
      this.header = header;
      this.colors = colors;
      this.state = state;
      this.callbacks = callbacks;
      this.options = options;
      this.config = config;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerHandle composer = (ComposerHandle)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed drive the skip decision: when changed & 3 equals 2, the second
      // argument is false and the composer may skip; any other value, such as 0, passes true.
      if (composer.shouldRecompose(1 & changed, (changed & 3) != 2)) {
         Modifier insetModifier = ModifierUtils.applyInsets(this.modifier, false, this.navigation, composer);
         StringResources.get(2131951884, composer);
         // The fixed size is applied on top of the inset modifier, so the insets are applied
         // first.
         Modifier sizedModifier = SizeModifiers.withFixedSize(insetModifier, 280.0F, 56.0F);
         ColorFill fill = new ColorFill(this.viewModel.color);
         // The integer key lets the composer match this remembered lambda across recompositions.
         MemoCache slotContent = ComposableLambdas.rememberContent(-2009308227, new ContentWrapperLambda(this.enabled, this.content, this.viewModel, this.config, 2), composer);
         ContentBody body = new ContentBody(this.lifecycle, this.navigation, this.theme, this.header, this.enabled, this.content, this.colors, this.viewModel, slotContent);
         ScaffoldHost.render(this.lifecycle, sizedModifier, this.enabled, this.state, this.callbacks, null, this.theme, this.content, fill, body, this.options, composer, 0, 0);
      } else {
         // When the composer does not recompose, the group's previous output is kept as it is.
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
