// Stands in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: Q onCreateView, f0 onViewCreated, A getString / the tag, B getString(id, args), z0 show.
package i.d.b.d.g;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class e extends BottomSheetDialogFragment {
    /**
     * The fragment's tag: null until z0 has added the fragment.
     */
    public String A;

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

    public String A(int resId) {
        return getString(resId);
    }

    public String B(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public void z0(FragmentManager manager, String tag) {
        show(manager, tag);
        A = getTag();
    }
}
