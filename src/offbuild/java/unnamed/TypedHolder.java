/*
 * One mutable holder whose value and flag mean different things depending on which constructor and
 * role are used; type records the role for toString. As an IndexCallback it builds a
 * comma-separated list of positions in a StringBuilder. As a MenuPresenterCallback it forwards
 * menu events to a ToolbarActionBar. As a ResultListener it finishes a SignInHubActivity. With a
 * DirectionAlgorithm it answers isRtl, and the type 4 factories mark either a fall-through or a
 * plain value. Each role's methods cast value to that role's type, so they throw
 * ClassCastException when value holds another role's object.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.List;

public final class TypedHolder implements ResultListener, IndexCallback, MenuPresenterCallback {
    public int type;
    public Object value;
    public boolean flag;

    /**
     * The no-argument form sets type 6 and leaves value null and flag false.
     */
    public TypedHolder() {
        type = 6;
    }

    public TypedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public TypedHolder(Object value, boolean flag, int type) {
        this.type = type;
        this.value = value;
        this.flag = flag;
    }

    /**
     * flag starts true so that the first onIndex call writes no leading separator.
     */
    public TypedHolder(StringBuilder value) {
        type = 5;
        this.value = value;
        flag = true;
    }

    public TypedHolder(List value, boolean flag) {
        type = 2;
        this.value = value;
        this.flag = flag;
    }

    public TypedHolder(ResultSource source, ActivityResultHolder value) {
        type = 3;
        flag = false;
        this.value = value;
    }

    public TypedHolder(DirectionAlgorithm algorithm, boolean flag) {
        // Delegates with type 7, then sets flag, which isRtl returns when it cannot decide.
        this(algorithm, 7);
        this.flag = flag;
    }

    public static TypedHolder fallThrough() {
        return new TypedHolder(null, true, 4);
    }

    public static TypedHolder ofValue(Object value) {
        return new TypedHolder(value, false, 4);
    }

    public boolean isDone() {
        return flag;
    }

    @Override
    public void onIndex(IndexSource source, int position) {
        // flag marks the first entry. Starting from an empty builder with flag true, positions 3
        // and then 7 produce "3, 7".
        StringBuilder types = (StringBuilder) value;
        if (!flag) {
            types.append(", ");
        } else {
            flag = false;
        }
        types.append(position);
    }

    @Override
    public void onCloseMenu(ActionMenu menu, boolean allMenusAreClosing) {
        ToolbarActionBar actionBar = (ToolbarActionBar) value;
        // flag guards against re-entry. It is true only while the close sequence runs, so a nested
        // call made during onPanelClosed does nothing.
        if (!flag) {
            flag = true;
            ActionMenuView actionMenuView = actionBar.decorToolbar.toolbar.menuView;
            if (actionMenuView != null) {
                OverflowPresenter presenter = actionMenuView.e;
                if (presenter != null) {
                    presenter.hideOverflowMenu();
                    SubMenuPopup popup = presenter.subMenuPopup;
                    if ((popup != null) && (popup.isShowing())) {
                        popup.popup.dismiss();
                    }
                }
            }

            actionBar.windowCallback.onPanelClosed(108, menu);
            flag = false;
        }
    }

    public List getList() {
        return (List) value;
    }

    public boolean isFinished() {
        return flag;
    }

    public Object getValue() {
        return value;
    }

    public boolean isActive() {
        return flag;
    }

    public boolean isRtl(CharSequence str, int count) {
        // Needs non-null text and count between 0 and the text length. Otherwise
        // ArgumentChecks.fail is called and, if it returns, the result is false.
        if ((str != null) && (count >= 0) && (str.length() - count >= 0)) {
            if ((DirectionAlgorithm) value == null) {
                return isDone();
            }

            int result = 2; // 1:ltr, 0:rtl, 2:unknown.
            // Scans at most count chars and stops at the first one with a strong direction;
            // neutral chars leave result at 2. For "ab" with count 2 the first char is
            // left-to-right, so the result is false. A null algorithm, or text with no strong
            // char, answers with flag.
            for (int i = 0; i < count && result == 2; i++) {
                byte directionality = Character.getDirectionality(str.charAt(i));
                TypedHolder defaultHolder = TextDirections.DEFAULT;
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        result = 2;
                }
            }

            if (result != 0) {
                if (result != 1) {
                    return isDone();
                }
                return false;
            }
            return true;
        }
        ArgumentChecks.fail();
        return false;
    }

    @Override
    public boolean onOpenSubMenu(ActionMenu subMenu) {
        ((ToolbarActionBar) value).windowCallback.onMenuOpened(108, subMenu);
        return true;
    }

    @Override
    public String toString() {
        switch (type) {
            case 3:
                return ((ActivityResultHolder) value).toString();
            case 4:
                // A type 4 holder prints FALL_THROUGH when flag is set and the string form of
                // value otherwise, including "null".
                return flag ? "FALL_THROUGH" : String.valueOf(value);
            default:
                return super.toString();
        }
    }

    @Override
    public void onResult(Object result){
        // Sets flag to record that a result arrived, then passes the activity's stored d and e
        // fields to setResult and finishes the activity.
        flag = true;
        ActivityResultHolder observer = (ActivityResultHolder) value;
        SignInHubActivity signInHubActivity = ((SignInHubActivity) observer.activity);
        signInHubActivity.setResult(signInHubActivity.d, signInHubActivity.e);
        signInHubActivity.finish();
    }
}
