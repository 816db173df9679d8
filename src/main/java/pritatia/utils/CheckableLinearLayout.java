/*
 * Keeps one checked flag for the layout and mirrors it onto every Checkable view found beneath it.
 * onFinishInflate walks the inflated children once and stores them, so setChecked and toggle only
 * reach views that were present at the end of inflation.
 */
package pritatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearLayout that implements the Checkable interface.<br>
 * <br>
 * The contents of the layout extend the isChecked and setChecked methods and<br>
 * propagate the state to all Checkable views within the layout.
 *
 * @see android.widget.Checkable
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable
{
	private boolean checked;
	private List<Checkable> checkables;

	public CheckableLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(attrs);
	}

	private void collectCheckables(View view)
	{
		// A view that is both Checkable and a ViewGroup is added, and its own children are
		// searched too.
		if (view instanceof Checkable)
			checkables.add((Checkable) view);
		if (view instanceof ViewGroup)
		{
			ViewGroup parent = (ViewGroup) view;
			for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++)
				collectCheckables(parent.getChildAt(i));
		}
	}

	private void init(AttributeSet attrs)
	{
		checked = false;
		checkables = new ArrayList<Checkable>(5);
	}

	@Override
	public boolean isChecked()
	{
		return checked;
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		for (int i = 0, childCount = getChildCount(); i < childCount; i++)
			collectCheckables(getChildAt(i));

	}

	@Override
	public void setChecked(boolean checked)
	{
		this.checked = checked;
		for (Checkable checkable : checkables)
			checkable.setChecked(checked);
		return;
	}

	@Override
	public void toggle()
	{
		// Each child flips its own state rather than taking the new flag, so a child that differed
		// from the layout keeps differing.
		checked = !checked;
		for (Checkable checkable : checkables)
			checkable.toggle();
	}

}
