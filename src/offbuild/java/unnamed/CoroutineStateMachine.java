/*
 * Keeps the locals that reloadProfile needs across suspension, from the profile info to the
 * boolean flag, with viewModel fixed at construction.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

// Continuation state of ProfileViewModel.reloadProfile.
public final class CoroutineStateMachine extends ContinuationImpl {
    public int label;
    public ProfileInfo profileInfo;
    public FreeForUkraineConfig freeForUkraineConfig;
    public List items;
    public AddedCourse addedCourse;
    public FetchedItem fetchedItem;
    public UserIdHolder userIdHolder;
    public Integer number;
    public boolean flag;
    public Object result;
    public final ProfileViewModel viewModel;

    public CoroutineStateMachine(ProfileViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is saved in result and the sign bit of label is set before
        // reloadProfile is re-entered with this same object, so the saved fields carry over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.reloadProfile(this);
    }
}
