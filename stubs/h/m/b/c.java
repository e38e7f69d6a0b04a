// Stands in for androidx.fragment.app.DialogFragment: Q onCreateView, f0 onViewCreated, d0 onStart, h0 the dialog, m getContext, l0 requireContext, A getString, v getResources, v0 dismiss, z0 show.
package h.m.b;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class c extends DialogFragment {
    public Dialog h0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f0(view, savedInstanceState);
    }

    public void f0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onStart() {
        h0 = getDialog();
        d0();
    }

    public void d0() {
        super.onStart();
    }

    public Context m() {
        return getContext();
    }

    public Context l0() {
        return requireContext();
    }

    public String A(int resId) {
        return getString(resId);
    }

    public Resources v() {
        return getResources();
    }

    public void v0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void z0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
