package flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** The read-only view of a StateFlowImpl. */
public final class ReadonlyStateFlow {
    public final StateFlow flow;

    public ReadonlyStateFlow(StateFlowImpl state) {
        this.flow = FlowKt.asStateFlow(state.flow);
    }

    public Object getValue() {
        return flow.getValue();
    }
}
