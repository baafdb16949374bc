// Stand-in: the shrunk build's name for AndroidX Fragment: F and E are onAttach(Context) and
// onAttach(Activity), L onGetLayoutInflater, n getContext, g getDefaultViewModelProviderFactory;
// O is the flag (mCalled) an onAttach(Activity) override sets for the call up to Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

public class p_2 extends Fragment {
    public boolean O;

    public p_2() {
    }

    public p_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        F(context);
    }

    public void F(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        O = false;
        E(activity);
        if (O) {
            super.onAttach(activity);
        }
    }

    public void E(Activity activity) {
        O = true;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return L(savedInstanceState);
    }

    public LayoutInflater L(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final Context getContext() {
        return n();
    }

    public Context n() {
        return super.getContext();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    public s0_2.b_2 g() {
        return s0_2.b_2.a(super.getDefaultViewModelProviderFactory());
    }
}
