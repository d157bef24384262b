/*
 * Puts many two-argument calls behind one function object: a selector fixed at construction picks
 * the branch, and three captured values are cast to the types that branch expects. invoke takes
 * the composer as its first argument and, in most branches, passes the cast captures plus gj1.K of
 * a fixed number to a single view function. Branches 8, 12 and 27 build their content inline
 * instead and read the second argument as an Int of change bits. Every branch returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SwitchedComposableLambda : Function2<Any?, Any?, Any?> {
	/**
	 * Chooses the branch in invoke; values 0 through 28 have their own branch and any other value
	 * falls to the last one.
	 */
	@JvmField val selector: Int
	/**
	 * The three capture slots hold untyped values whose meaning depends on the selector; a value
	 * of the wrong type fails only when invoke casts it, with ClassCastException.
	 */
	@JvmField val captured0: Any?
	@JvmField val captured2: Any?
	@JvmField val captured1: Any?

	constructor(unused: Int, selector: Int, captured0: Any?, captured1: Any?, captured2: Any?) {
		// The leading Int is not stored; only the selector and the three captures are kept.
		this.selector = selector
		this.captured0 = captured0
		this.captured1 = captured1
		this.captured2 = captured2
	}

	/**
	 * Sets the same fields as the first constructor with the captures in another parameter order;
	 * captured1 is typed as a nullable Function1 here.
	 */
	constructor(selector: Int, captured0: Any?, captured2: Any?, captured1: Function1<*, *>?) {
		this.selector = selector
		this.captured0 = captured0
		this.captured2 = captured2
		this.captured1 = captured1
	}

	/**
	 * The parameter order differs again, and the Int before selector is not stored.
	 */
	constructor(captured0: Any?, captured2: Any?, captured1: CapturedCallback?, unused: Int, selector: Int) {
		this.selector = selector
		this.captured0 = captured0
		this.captured2 = captured2
		this.captured1 = captured1
	}

	/**
	 * Fixes the selector at 8, the inline course-selection branch, so its captures are already
	 * typed the way that branch casts them.
	 */
	constructor(captured0: CourseSelectionState, captured1: Function1<*, *>, captured2: ProfileStore) {
		this.selector = 8
		this.captured0 = captured0
		this.captured1 = captured1
		this.captured2 = captured2
	}

	/**
	 * Takes the wgb value first as captured2; the Int before selector is not stored.
	 */
	constructor(captured2: wgb, captured0: Any?, captured1: Any?, unused: Int, selector: Int) {
		this.selector = selector
		this.captured2 = captured2
		this.captured0 = captured0
		this.captured1 = captured1
	}

	/**
	 * p1 is cast to d27 in every branch, so any other argument throws before view code runs; p2 is
	 * read only by branches 8, 12 and 27.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// These four values are read on every call whatever the selector; empty is the value that
		// composer.P() results are compared against when click handlers are cached below.
		val empty = of3.a
		val flaggedBadge = FlaggedOptionBadge.INSTANCE
		val unselected = UnselectedOptionButtonState.INSTANCE
		val selected = SelectedOptionButtonState.INSTANCE
		when (selector) {
		    0 -> {
				val state = captured0 as PanelState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				// Passes the captures and composer to one view function; each branch gives gj1.K
				// its own fixed number.
				PanelViews.Panel(state, function, modifier, composer, gj1.K(9))
				return Unit
			}
		    1 -> {
				val state = captured0 as PanelState
				val function = captured1 as Function0<*>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				PanelViews.PanelWithAction(state, function, modifier, composer, gj1.K(9))
				return Unit
			}
		    2 -> {
				val modifier = captured2 as wgb
				val content = captured0 as ItemContent
				val measurePolicy = captured1 as q4b
				val composer = p1 as d27
				ItemContentViews.ItemContentLayout(modifier, content, measurePolicy, composer, gj1.K(49))
				return Unit
			}
		    3 -> {
				val state = captured0 as OptionsState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				OptionsViews.OptionsScreen(state, function, modifier, composer, gj1.K(1))
				return Unit
			}
		    4 -> {
				val state = captured0 as ChoicesState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				ChoicesViews.ChoicesScreen(state, function, modifier, composer, gj1.K(1))
				return Unit
			}
		    5 -> {
				val state = captured0 as PicksState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				PicksViews.PicksScreen(state, function, modifier, composer, gj1.K(1))
				return Unit
			}
		    6 -> {
				val state = captured0 as EntriesState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				EntriesViews.EntriesScreen(state, function, modifier, composer, gj1.K(1))
				return Unit
			}
		    7 -> {
				val state = captured0 as LanguagesState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				LanguageViews.LanguagesScreen(state, function, modifier, composer, gj1.K(1))
				return Unit
			}
		    8 -> {
				val state = captured0 as CourseSelectionState
				val function = captured1 as Function1<*, *>
				val profileStore = captured2 as ProfileStore
				val composer = p1 as d27
				val changed = p2 as Int
				// Worked case: changed = 2 gives U(0, false) and changed = 3 gives U(1, true);
				// when U returns false nothing is emitted and composer.X() runs in the else below.
				if (composer.U(changed and 1, (changed and 3) != 2)) {
					// Gathers the measure policy, key hash, local map and materialized modifier
					// first, then opens the node with composer.i0. Next it calls composer.k with
					// xy8.y0 when composer.S is true, or composer.r0 otherwise, and stores the
					// gathered values with fkj.j and dp2.w. The composer.q(true) at the end of the
					// branch closes the node.
					val columnModifier = eqh.d(tgb.a, 1.0F)
					val columnPolicy = c73.a(cw0(1.0F, true, sc5(3)), m2g.T, composer, 6)
					val keyHash = java.lang.Long.hashCode(composer.T)
					val localMap = composer.l()
					val materialized = tjh.M0(composer, columnModifier)
					composer.i0()
					if (composer.S) {
						composer.k(xy8.y0)
					} else {
						composer.r0()
					}
					fkj.j(composer, columnPolicy, iq7.f)
					fkj.j(composer, localMap, iq7.e)
					dp2.w(keyHash, composer, iq7.i, composer)
					fkj.j(composer, materialized, iq7.d_2)
					tjh.Q(composer, eqh.e(tgb.a, 15.0F))
					// Opens the group for the section loop. Each composer.e0 in this branch is
					// closed by a composer.q(false), and each composer.i0 by a composer.q(true);
					// added cases have to keep those pairs balanced.
					composer.e0(276491227)
					val sections = state.sections
					val selectedOption = state.selected
					val size = sections.size
					for (sectionIndex in 0 until size) {
						val section = sections[sectionIndex] as CourseSection
						val header = section.header
						// The header is matched by equality against singleton instances. Title and
						// Detailed headers draw a section header, Hidden and Empty open and close
						// an empty group, and any other header throws the value returned by q8j.r.
						if (header == TitleSectionHeader.INSTANCE) {
							composer.e0(-1212045852)
							CourseViews.SectionHeader(0, 6, composer, null, um4.V(2131953557, composer), null)
							composer.q(false)
						} else if (header == DetailedSectionHeader.INSTANCE) {
							composer.e0(-1211797418)
							// With showHeaderIcon the header gets the icon from
							// CourseIcons.headerIcon; without it, it gets a different title string
							// and no icon, with the same second string in both cases.
							if (state.showHeaderIcon) {
								composer.e0(-1211755599)
								val title = um4.V(2131953558, composer)
								CourseViews.SectionHeader(0, 0, composer, CourseIcons.headerIcon.value as tv7, title, um4.V(2131953556, composer))
								composer.q(false)
							} else {
								composer.e0(-1211388838)
								CourseViews.SectionHeader(0, 2, composer, null, um4.V(2131953559, composer), um4.V(2131953556, composer))
								composer.q(false)
							}
							composer.q(false)
						} else if (header == HiddenSectionHeader.INSTANCE) {
							composer.e0(-731802265)
							composer.q(false)
						} else if (header == EmptySectionHeader.INSTANCE) {
							composer.e0(-731800697)
							composer.q(false)
						} else {
							throw q8j.r(-731836077, composer, false)
						}
						// Runs after every header, Hidden and Empty included, so each section gets
						// this 5.0F element before its options.
						tjh.Q(composer, eqh.e(tgb.a, 5.0F))
						composer.e0(276531726)
						val options = section.options
						val optionCount = options.size
						for (optionIndex in 0 until optionCount) {
							val option = options[optionIndex] as CourseOption
							// Each option of any kind gets its own node, opened by composer.i0 and
							// closed by composer.q(true) at the end of the loop body, so an
							// OtherCourseOption still produces an empty node.
							val boxPolicy = n02.c(m2g.c, false)
							val optionKeyHash = java.lang.Long.hashCode(composer.T)
							val optionLocalMap = composer.l()
							val optionModifier = tjh.M0(composer, tgb.a)
							composer.i0()
							if (composer.S) {
								composer.k(xy8.y0)
							} else {
								composer.r0()
							}
							fkj.j(composer, boxPolicy, iq7.f)
							fkj.j(composer, optionLocalMap, iq7.e)
							dp2.w(optionKeyHash, composer, iq7.i, composer)
							fkj.j(composer, optionModifier, iq7.d_2)
							// Reset for every option, so a skill option always keeps NoOptionBadge
							// and only a language option whose item has hasBadge gets the flagged
							// badge.
							var badge: OptionBadge = NoOptionBadge.INSTANCE
							if (option is LanguageCourseOption) {
								composer.e0(1790102337)
								val languageOption = option
								val item = languageOption.language
								val language = item.language
								val id = language.getId()
								// The tag ends with the language id. Skill buttons below end with
								// the loop index instead; for example, the third option in a
								// section gets suffix 2.
								val buttonModifier = ff3.d0(tgb.a, "OnboardingBaseFlowLearningCourseLanguageCourseButton_".plus(id))
								val title = LanguageViews.languageName(item.label, language, composer)
								val subtitle = item.subtitle
								val icon = item.icon
								// Selection is compared against state.selected; when that is null
								// every button is unselected and noneSelected is true.
								val buttonState = if (option == selectedOption) selected else unselected
								val noneSelected = selectedOption == null
								if (item.hasBadge) {
									badge = flaggedBadge
								}
								val functionChanged = composer.f(function)
								// Kotlin's or on Booleans evaluates both sides, so composer.f and
								// composer.h both run on every pass. The handler is rebuilt and
								// stored with composer.o0 when either returns true or when the
								// stored value equals empty.
								val invalid = composer.h(option) or functionChanged
								var onClick = composer.P()
								if (invalid || onClick == empty) {
									onClick = SwitchedSelectLambda(function, languageOption, 1)
									composer.o0(onClick)
								}
								OptionButtons.OptionButton(title, icon, subtitle, buttonState, noneSelected, null, badge, buttonModifier, onClick as Function0<*>, composer, 0, 32)
								composer.q(false)
							} else if (option is SkillCourseOption) {
								composer.e0(1791720537)
								val buttonModifier = ff3.d0(tgb.a, "OnboardingBaseFlowLearningCourseSkillCourseButton_" + optionIndex)
								val skillOption = option
								val title = skillOption.title
								val subtitle = skillOption.subtitle
								val buttonState = if (option == selectedOption) selected else unselected
								val noneSelected = selectedOption == null
								// Uses the same caching rule as the language case, but the skill
								// handler also captures profileStore, so that is checked too.
								val invalid = composer.h(profileStore) or composer.f(function) or composer.h(option)
								var onClick = composer.P()
								if (invalid || onClick == empty) {
									onClick = SwitchedClickLambda(profileStore, function, skillOption, 20)
									composer.o0(onClick)
								}
								OptionButtons.OptionButton(title, null, subtitle, buttonState, noneSelected, null, badge, buttonModifier, onClick as Function0<*>, composer, 1572864, 34)
								composer.q(false)
							} else if (option is OtherCourseOption) {
								// Other options draw nothing inside their node.
								composer.e0(473494208)
								composer.q(false)
							} else {
								throw q8j.r(473386947, composer, false)
							}
							composer.q(true)
						}
						composer.q(false)
					}
					composer.q(false)
					composer.q(true)
				} else {
					composer.X()
				}
				return Unit
			}
		    9 -> {
				val modifier = captured2 as wgb
				val state = captured0 as CourseSelectionState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				CourseViews.CourseSelectionScreen(modifier, state, function, composer, gj1.K(1))
				return Unit
			}
		    10 -> {
				val state = captured0 as DetailState
				val settings = captured2 as DetailSettings
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				DetailViews.DetailScreen(state, settings, function, composer, gj1.K(1))
				return Unit
			}
		    11 -> {
				val state = captured0 as LetterCardState
				val letterId = captured1 as LetterId
				val function = captured2 as Function0<*>
				val composer = p1 as d27
				LetterCardViews.LetterCard(state, letterId, function, composer, gj1.K(1))
				return Unit
			}
		    12 -> {
				val function = captured0 as Function0<*>
				val map = captured2 as Map<*, *>
				val letterCallback = captured1 as Function1<*, *>
				val composer = p1 as d27
				val changed = p2 as Int
				if (composer.U(changed and 1, (changed and 3) != 2)) {
					tjh.Q(composer, f73.a(tgb.a, 0.5F))
					composer.e0(-1653350037)
					// Emits one key per character in LetterKeyboard.letters, in list order. A
					// character missing from the map gets a null state; for example, if the map
					// has no entry for 'q', that key receives null.
					for (character in LetterKeyboard.letters as List<Char>) {
						LetterKeyboard.LetterKey(character, map[character] as LetterKeyState?, letterCallback, f73.a(tgb.a, 1.0F), composer, 0)
					}
					composer.q(false)
					// The action key follows the letter keys with a 1.8F argument, and the 0.5F
					// elements before and after it frame the whole row.
					LetterKeyboard.ActionKey(0, composer, f73.a(tgb.a, 1.8F), function)
					tjh.Q(composer, f73.a(tgb.a, 0.5F))
				} else {
					composer.X()
				}
				return Unit
			}
		    13 -> {
				val scoreItem = captured0 as ScoreItem
				val function = captured1 as Function0<*>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				ScoreItemViews.ScoreItemRow(scoreItem, function, modifier, composer, gj1.K(9))
				return Unit
			}
		    14 -> {
				val iconState = captured2 as IconState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				// captured0 is passed through without a cast, so a value of any type reaches
				// IconContent.
				IconViews.IconContent(captured0, iconState, function, composer, gj1.K(7))
				return Unit
			}
		    15 -> {
				val style = captured0 as IconButtonStyle
				val iconState = captured1 as IconState
				val function = captured2 as Function0<*>
				val composer = p1 as d27
				IconViews.StateIconButton(style, iconState, function, composer, gj1.K(7))
				return Unit
			}
		    16 -> {
				val list = captured0 as List<*>
				val secondList = captured1 as List<*>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				DualListViews.DualList(list, secondList, modifier, composer, gj1.K(1))
				return Unit
			}
		    17 -> {
				val state = captured0 as PageState
				val modifier = captured2 as wgb
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				PageViews.PageScreen(state, modifier, function, composer, gj1.K(1))
				return Unit
			}
		    18 -> {
				val modifier = captured2 as wgb
				val state = captured0 as FormState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				FormViews.FormScreen(modifier, state, function, composer, gj1.K(1))
				return Unit
			}
		    19 -> {
				val modifier = captured2 as wgb
				val reviewList = captured0 as OnboardingReviewList
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				ReviewListViews.ReviewListScreen(modifier, reviewList, function, composer, gj1.K(1))
				return Unit
			}
		    20 -> {
				val list = captured0 as List<*>
				val function = captured1 as Function1<*, *>
				val dismiss = captured2 as Function0<*>
				val composer = p1 as d27
				SelectableListViews.SelectableList(list, function, dismiss, composer, gj1.K(1))
				return Unit
			}
		    21 -> {
				val state = captured0 as OptionButtonGroupState
				val function = captured1 as Function1<*, *>
				val modifier = captured2 as wgb
				val composer = p1 as d27
				OptionButtons.OptionButtonGroup(state, function, modifier, composer, gj1.K(393))
				return Unit
			}
		    22 -> {
				// The cast to Int? accepts null, so Counter can receive a null value here.
				val integer = captured0 as Int?
				val modifier = captured2 as wgb
				val function = captured1 as Function0<*>
				val composer = p1 as d27
				CounterViews.Counter(integer, modifier, function, composer, gj1.K(1))
				return Unit
			}
		    23 -> {
				val state = captured0 as CardGridState
				val settings = captured2 as CardSettings
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				CardViews.CardGrid(state, settings, function, composer, gj1.K(73))
				return Unit
			}
		    24 -> {
				val state = captured0 as CardListState
				val settings = captured2 as CardSettings
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				CardViews.CardList(state, settings, function, composer, gj1.K(73))
				return Unit
			}
		    25 -> {
				val modifier = captured2 as wgb
				val state = captured0 as BoardState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				BoardViews.BoardScreen(modifier, state, function, composer, gj1.K(1))
				return Unit
			}
		    26 -> {
				val modifier = captured2 as wgb
				val state = captured0 as SummaryState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				SummaryViews.SummaryScreen(modifier, state, function, composer, gj1.K(7))
				return Unit
			}
		    27 -> {
				val state = captured0 as NativeLanguageSelectionState
				val profileStore = captured2 as ProfileStore
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				val changed = p2 as Int
				if (composer.U(changed and 1, (changed and 3) != 2)) {
					val columnModifier = eqh.d(tgb.a, 1.0F)
					val columnPolicy = c73.a(cw0(1.0F, true, sc5(3)), m2g.T, composer, 6)
					val keyHash = java.lang.Long.hashCode(composer.T)
					val localMap = composer.l()
					val materialized = tjh.M0(composer, columnModifier)
					composer.i0()
					if (composer.S) {
						composer.k(xy8.y0)
					} else {
						composer.r0()
					}
					fkj.j(composer, columnPolicy, iq7.f)
					fkj.j(composer, localMap, iq7.e)
					// Unlike branch 8, this branch stores the key hash with fkj.j and then calls
					// fkj.h, rather than going through dp2.w.
					fkj.j(composer, keyHash, iq7.i)
					fkj.h(composer)
					fkj.j(composer, materialized, iq7.d_2)
					val sorted = state.sortLanguages
					val selectedLanguage = state.selectedLanguage
					var languages = state.languages
					// The list is replaced by a copy sorted with SwitchedComparator(state, 2) only
					// when sortLanguages is true; otherwise the state's order is kept.
					if (sorted) {
						languages = languages.sortedWith(SwitchedComparator(state, 2))
					}
					composer.e0(642393989)
					val size = languages.size
					for (index in 0 until size) {
						val item = languages[index] as LanguageItem
						val language = item.language
						val id = language.getId()
						val buttonModifier = ff3.d0(tgb.a, "OnboardingBaseFlowNativeNativeLanguageButton_".plus(id))
						val title = LanguageViews.languageName(item.label, language, composer)
						val subtitle = item.subtitle
						val icon = item.icon
						val buttonState = if (item == selectedLanguage) selected else unselected
						val noneSelected = selectedLanguage == null
						val sortedNow = state.sortLanguages
						// Worked cases: unsorted with hasBadge gives the flagged badge; sorted
						// with the language equal to matchingLanguage gives the matching badge;
						// sorted with hasBadge but another language gives no badge, so hasBadge is
						// ignored once the list is sorted.
						val badge = if (!sortedNow && item.hasBadge) flaggedBadge else if (sortedNow && language == state.matchingLanguage) MatchingOptionBadge.INSTANCE else NoOptionBadge.INSTANCE
						// All three checks run because or does not short-circuit. The handler
						// captures profileStore, the item and function, and is rebuilt when any
						// check returns true.
						val invalid = composer.h(profileStore) or composer.h(item) or composer.f(function)
						var onClick = composer.P()
						if (invalid || onClick == empty) {
							onClick = SwitchedClickLambda(profileStore, item, function, 25)
							composer.o0(onClick)
						}
						OptionButtons.OptionButton(title, icon, subtitle, buttonState, noneSelected, null, badge, buttonModifier, onClick as Function0<*>, composer, 0, 32)
					}
					composer.q(false)
					composer.q(true)
				} else {
					composer.X()
				}
				return Unit
			}
		    28 -> {
				val modifier = captured2 as wgb
				val state = captured0 as NativeLanguageSelectionState
				val function = captured1 as Function1<*, *>
				val composer = p1 as d27
				NativeLanguageViews.NativeLanguageScreen(modifier, state, function, composer, gj1.K(1))
				return Unit
			}
		    else -> {
				// Any selector outside 0 through 28, negative values included, lands here.
				val selectedItem = captured0 as SelectedItem
				val template = captured1 as ItemTemplate
				val content = captured2 as ItemContent
				val composer = p1 as d27
				SelectedItemViews.SelectedItemContent(selectedItem, template, content, composer, gj1.K(385))
				return Unit
			}
		}
	}
}
