/*
 * Forwards each SwipeRefreshLayout refresh gesture to a Listener with the source id fixed at
 * construction, letting one Listener serve several layouts and tell them apart by that id.
 */
package com.zalnelin.navareport.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        public void _internalCallbackOnRefresh(int sourceId );
    }
}
