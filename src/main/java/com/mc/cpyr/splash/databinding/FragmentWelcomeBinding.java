/*
 * View binding for fragment_welcome. inflate builds the layout without attaching it and adds it to
 * the parent itself when asked. The private constructor then looks up the four views by id once
 * and keeps them in final fields. getRoot returns that inflated root.
 */
package com.mc.cpyr.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellafen.app.R;

/**
 * The views of layout fragment_welcome.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView welcomeTitle;
    @NonNull
    public final TextView welcomeSubTitle;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final View btnAgree;

    /**
     * Only inflate calls this, with a root whose ids belong to fragment_welcome.
     */
    private FragmentWelcomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.welcomeTitle = rootView.findViewById(R.id.welcome_title);
        this.welcomeSubTitle = rootView.findViewById(R.id.welcome_sub_title);
        this.tvHint3 = rootView.findViewById(R.id.tv_hint3);
        this.btnAgree = rootView.findViewById(R.id.btn_agree);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than the parent, which is the
        // view the ids are searched in.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        // Attaches only when asked and a parent exists; a null parent with true just yields a
        // detached root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentWelcomeBinding(root);
    }
}
