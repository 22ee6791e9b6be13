/*
 * Base fragment that inflates the layout named by getLayoutId through data binding and keeps the
 * generated binding, so subclasses can reach views from onViewCreated on.
 */
package com.syvovik.smallworldpedia.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovik.smallworldpedia.BaseFragment;

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseFragment {

    /**
     * Null until onCreateView runs.
     */
    protected T binding;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        return binding.getRoot();
    }
}
