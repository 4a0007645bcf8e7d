/*
 * Abstract RecyclerView holder: subclasses fill their views in bind() and name their page in
 * getTitle(), and callbacks are public fields.
 */
package app.tips;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.deferred.SwitchLambda;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public abstract String getTitle();

    public abstract void bind();

    public NavClickHandler clickCallback;
    public SwitchLambda itemAction;

    public BaseHolder(View view) {
        super(view);
    }
}
