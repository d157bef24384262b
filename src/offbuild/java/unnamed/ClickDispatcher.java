/*
 * One click listener that picks, by actionId, one of eight behaviours for the object it holds, and
 * casts target to the type that behaviour needs. If actionId and the type of target do not match,
 * the click fails with a ClassCastException. The behaviours cancel a sheet dialog, run an action,
 * send dialog button messages, forward the click, toggle a fragment's mode, finish the messaging
 * activity, post a scroll task, or collapse a toolbar's expanded action view.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.MessagingActivity;

public final class ClickDispatcher implements View.OnClickListener {
	public final int actionId;
	public final Object target;

	public ClickDispatcher(Object target, int actionId) {
		this.actionId = actionId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int actionId = this.actionId;
		ExpandableMenuItem expandedItem = null;
		Message message = null;
		Object target = this.target;
		switch (actionId) {
			case 0:
				SheetDialog dialog = (SheetDialog) target;
				// The dialog is cancelled only when it is cancelable, is showing and closes on
				// outside touch; otherwise the click does nothing.
				if (dialog.cancelable && dialog.isShowing() && dialog.shouldWindowCloseOnTouchOutside()) {
					dialog.cancel();
				}
				return;
			case 1:
				((ActionTarget) target).perform();
				return;
			case 2:
				DialogButtonController controller = (DialogButtonController) target;
				Message message2 = controller.positiveMessage;
				if (view == controller.positiveButton && message2 != null) {
					// Message.obtain copies the stored message, so the same template can be sent
					// again on later clicks.
					message = Message.obtain(message2);
				} else {
					Message message3 = controller.negativeMessage;
					if (view == controller.negativeButton && message3 != null) {
						message = Message.obtain(message3);
					} else if (view == controller.neutralButton) {
						Message message4 = controller.neutralMessage;
						if (message4 != null) {
							message = Message.obtain(message4);
						}
					}
				}
				if (message != null) {
					message.sendToTarget();
				}
				// After any button message, message 1 carrying the dialog interface always goes to
				// the handler, whichever view was clicked.
				controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
				return;
			case 3:
				ForwardedClickListener listener = ((ClickForwarder) target).clickListener;
				if (listener != null) {
					listener.onClick(view);
				}
				return;
			case 4:
				ToggleFragment fragment = (ToggleFragment) target;
				int mode = fragment.mode;
				// The mode flips between 1 and 2; any other mode stays as it is, but the view is
				// refreshed either way.
				if (mode == 2) {
					fragment.setMode(1);
				} else if (mode == 1) {
					fragment.setMode(2);
				}
				fragment.updateView(fragment.getView());
				return;
			case 5:
				((MessagingActivity) target).finish();
				return;
			case 6:
				ListScrollHelper helper = (ListScrollHelper) target;
				((RecyclerView) helper.recyclerView).post(new ListTask(helper, 1, 2));
				return;
			default:
				Toolbar toolbar = (Toolbar) target;
				ExpandedMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
				if (presenter != null) {
					expandedItem = presenter.currentExpandedItem;
				}
				// If no presenter exists or nothing is expanded, the click does nothing.
				if (expandedItem != null) {
					expandedItem.collapseActionView();
				}
		}
	}
}
