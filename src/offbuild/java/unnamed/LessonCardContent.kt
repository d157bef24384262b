package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Lays out a lesson card's contents inside a constraint layout, choosing one of two layouts by
 * variant. Variant 0 shows a tagged, fixed-size lesson image with a padded caption, title and
 * optional subtitle. Any other variant puts a plain spacer where the image would be and places
 * unpadded, untagged texts. Both layouts first write expandedState and reset animationHolder, then
 * take four refs from it. Each child is attached with constrainAs and a constraint lambda that is
 * kept in the composer and rebuilt only when its captured lesson or refs change. The subtitle sits
 * in its own replace group, with distinct keys for its absent and present cases.
 */
class LessonCardContent(
    val expandedState: MutableStateHolder,
    val animationHolder: ModifierFactory2,
    val onChanged: () -> Any?,
    val lesson: ScreenStateE,
    val variant: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // rememberedValue is compared against empty to detect a slot that holds nothing yet, so
        // each cached lambda is built on the first pass.
        val modifierRoot = BaseModifier.EMPTY
        val empty = RememberSlots.EMPTY
        // Only 0 picks the image layout; every other variant takes the spacer layout.
        when (variant) {
            // Tagged and padded layout with a lesson image
            0 -> {
                val d = p0 as Composer
                // p0 is the composer and p1 carries the changed bits. When the low two bits equal
                // 2 (for example p1 = 2) and the composer is skipping, the previous output is
                // kept. A value such as 3 forces the body to run.
                if (((p1 as Number).toInt() and 3) == 2 && d.isSkipping()) {
                    d.skipToGroupEnd()
                } else {
                    // Runs on every pass that is not skipped, before any refs are taken from
                    // animationHolder.
                    this.expandedState.value = Unit
                    this.animationHolder.reset()
                    d.startReplaceGroup(-113343663)
                    // The refs are used as follows: scope for the caption, scope1 for the title,
                    // scope2 for the subtitle and scope3 for the image.
                    val it = this.animationHolder.createRefs().scope as ModifierFactory2
                    val scope: ScopeDelegate = it.createRef()
                    val scope1: ScopeDelegate = it.createRef()
                    val scope2: ScopeDelegate = it.createRef()
                    val scope3: ScopeDelegate = it.createRef()
                    val lesson: ScreenStateE = this.lesson
                    val id = lesson.id
                    // The image is tagged per lesson, for example id 42 gives "LessonImage_42",
                    // and is sized 147 wide by 127 high.
                    val str = SizeModifiers.height(
                        SizeModifiers.width(ColorFactory.tag(modifierRoot, "LessonImage_" + id.toString()), 147.0f),
                        127.0f
                    )
                    // The image constraint lambda depends only on the lesson. It is rebuilt when
                    // the lesson instance changes or when the slot is empty. The 0 selects this
                    // layout's constraints.
                    val i3 = d.changedInstance(lesson)
                    var pVar: Any? = d.rememberedValue()
                    if (i3 || pVar === empty) {
                        pVar = LessonImageLambda(lesson, 0)
                        d.updateRememberedValue(pVar)
                    }
                    // A lesson without an image passes an empty string to the renderer.
                    val string: String = lesson.image ?: ""
                    val chatTheme = ChatTheme.imageScale
                    ParcelWireEncoder.renderHeaderScreen(string, ModifierFactory2.constrainAs(str, scope3, pVar as Function1<*, *>), ScreenComposables.cacheLazy, null, null, null, null, null, chatTheme, null, d, 100663680, 760)
                    // The caption comes from one fixed string resource, the same for every lesson.
                    val invoke: String = ColorFactory.localizedText(ImageFactory.resourceText(2131953285, d), d)
                    val typography = LocalTypography.local
                    // Caption, title and subtitle all read textColor from the same local, so they
                    // differ only in text style.
                    val captionStyle = (d.consume(typography) as ThemeTypography).captionStyle
                    val colors = AlignmentSpecs.local
                    val typeColor = (d.consume(colors) as ThemeValues).textColor
                    val j = PathSegments.taggedWithId(id, "LessonTypeText_", modifierRoot)
                    // The caption is placed relative to the image ref alone, so only a change to
                    // scope3 rebuilds its lambda.
                    val f = d.changed(scope3)
                    var pVar2: Any? = d.rememberedValue()
                    if (f || pVar2 === empty) {
                        pVar2 = ScopedModifierLambda(scope3, 7)
                        d.updateRememberedValue(pVar2)
                    }
                    TextComposables.text(invoke, AnimationSpecsKt.padding(ModifierFactory2.constrainAs(j, scope, pVar2 as Function1<*, *>), 15.0f, 15.0f, 0.0f, 0.0f, 12), typeColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, d, 0, 0, 131064)
                    val str5: String = lesson.title
                    val titleStyle = (d.consume(typography) as ThemeTypography).titleStyle
                    val titleColor = (d.consume(colors) as ThemeValues).textColor
                    val j2 = PathSegments.taggedWithId(id, "LessonTitle_", modifierRoot)
                    // Using or rather than || makes all four checks run on every pass, so each
                    // changed() call reads its slot in the same order each time. The title is
                    // constrained against the subtitle, caption and image refs.
                    val changed = d.changedInstance(lesson) or d.changed(scope2) or d.changed(scope) or d.changed(scope3)
                    var pVar3: Any? = d.rememberedValue()
                    if (changed || pVar3 === empty) {
                        pVar3 = LessonTitleLambda(lesson, scope2, scope, scope3, 0)
                        d.updateRememberedValue(pVar3)
                    }
                    TextComposables.text(str5, AnimationSpecsKt.padding(ModifierFactory2.constrainAs(j2, scope1, pVar3 as Function1<*, *>), 15.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, d, 0, 0, 131064)
                    val str7: String? = lesson.subtitle
                    // The absent and present subtitle cases open groups with different keys, so
                    // the composer can tell the two shapes apart when a subtitle appears or
                    // disappears.
                    if (str7 == null) {
                        d.startReplaceGroup(-110082031)
                        d.endGroup(false)
                    } else {
                        d.startReplaceGroup(-110082030)
                        val subtitleStyle = (d.consume(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (d.consume(colors) as ThemeValues).textColor
                        // The subtitle's constraint lambda, like the caption's, captures only the
                        // image ref.
                        val j3 = PathSegments.taggedWithId(id, "LessonSubtitle_", modifierRoot)
                        val f3 = d.changed(scope3)
                        var pVar4: Any? = d.rememberedValue()
                        if (f3 || pVar4 === empty) {
                            pVar4 = ScopedModifierLambda(scope3, 8)
                            d.updateRememberedValue(pVar4)
                        }
                        TextComposables.text(str7, AnimationSpecsKt.padding(ModifierFactory2.constrainAs(j3, scope2, pVar4 as Function1<*, *>), 15.0f, 0.0f, 0.0f, 0.0f, 14), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, d, 0, 0, 131064)
                        d.endGroup(false)
                    }
                    // Closes the group opened before the refs were created; every start must be
                    // matched by an end here.
                    d.endGroup(false)
                }
                return Unit
            }
            // Plain layout with a spacer in place of the image
            else -> {
                // Same pass structure as variant 0. Here scope4 is the caption, scope5 the title,
                // scope6 the subtitle and scope7 the spacer.
                val c = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    this.expandedState.value = Unit
                    this.animationHolder.reset()
                    c.startReplaceGroup(-1605094309)
                    val f2 = this.animationHolder.createRefs().scope as ModifierFactory2
                    val scope4: ScopeDelegate = f2.createRef()
                    val scope5: ScopeDelegate = f2.createRef()
                    val scope6: ScopeDelegate = f2.createRef()
                    val scope7: ScopeDelegate = f2.createRef()
                    // The spacer is 150 by 130, a little larger than the 147 by 127 image, and
                    // carries no tag.
                    val str8 = SizeModifiers.height(SizeModifiers.width(modifierRoot, 150.0f), 130.0f)
                    val lesson2: ScreenStateE = this.lesson
                    val i3 = c.changedInstance(lesson2)
                    var pVar: Any? = c.rememberedValue()
                    if (i3 || pVar === empty) {
                        // The same lambda class as the image's, with selector 1, constrains the
                        // spacer.
                        pVar = LessonImageLambda(lesson2, 1)
                        c.updateRememberedValue(pVar)
                    }
                    AnimationSpecsKt.spacer(c, ModifierFactory2.constrainAs(str8, scope7, pVar as Function1<*, *>))
                    val invoke2: String = ColorFactory.localizedText(ImageFactory.resourceText(2131953285, c), c)
                    val typography = LocalTypography.local
                    val captionStyle = (c.consume(typography) as ThemeTypography).captionStyle
                    val colors = AlignmentSpecs.local
                    val typeColor = (c.consume(colors) as ThemeValues).textColor
                    val f = c.changed(scope7)
                    var pVar2: Any? = c.rememberedValue()
                    if (f || pVar2 === empty) {
                        // Selectors 12 and 13 here differ from the 7 and 8 used in variant 0, so
                        // the caption and subtitle get this layout's own constraints against the
                        // spacer ref.
                        pVar2 = ScopedModifierLambda(scope7, 12)
                        c.updateRememberedValue(pVar2)
                    }
                    // Text in this layout starts from the bare modifier, with no tag and no
                    // padding.
                    TextComposables.text(invoke2, ModifierFactory2.constrainAs(modifierRoot, scope4, pVar2 as Function1<*, *>), typeColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, c, 0, 0, 131064)
                    val invoke3: String = lesson2.title
                    val titleStyle = (c.consume(typography) as ThemeTypography).titleStyle
                    val titleColor = (c.consume(colors) as ThemeValues).textColor
                    // As in variant 0, the non-short-circuit or keeps all four changed() checks
                    // running on every pass.
                    val changed = c.changedInstance(lesson2) or c.changed(scope6) or c.changed(scope4) or c.changed(scope7)
                    var pVar3: Any? = c.rememberedValue()
                    if (changed || pVar3 === empty) {
                        pVar3 = LessonTitleLambda(lesson2, scope6, scope4, scope7, 1)
                        c.updateRememberedValue(pVar3)
                    }
                    TextComposables.text(invoke3, ModifierFactory2.constrainAs(modifierRoot, scope5, pVar3 as Function1<*, *>), titleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 131064)
                    val invoke5: String? = lesson2.subtitle
                    // Mirrors the subtitle group in variant 0, with its own pair of keys.
                    if (invoke5 == null) {
                        c.startReplaceGroup(-1602806170)
                        c.endGroup(false)
                    } else {
                        c.startReplaceGroup(-1602806169)
                        val subtitleStyle = (c.consume(typography) as ThemeTypography).subtitleStyle
                        val subtitleColor = (c.consume(colors) as ThemeValues).textColor
                        val f3 = c.changed(scope7)
                        var pVar4: Any? = c.rememberedValue()
                        if (f3 || pVar4 === empty) {
                            pVar4 = ScopedModifierLambda(scope7, 13)
                            c.updateRememberedValue(pVar4)
                        }
                        TextComposables.text(invoke5, ModifierFactory2.constrainAs(modifierRoot, scope6, pVar4 as Function1<*, *>), subtitleColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, c, 0, 0, 131064)
                        c.endGroup(false)
                    }
                    c.endGroup(false)
                }
                return Unit
            }
        }
    }
}
