package pritatia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * A TextView replacement that supports ellipsizing of multiline text.<br>
 * <br>
 * Punctuation matched by the end punctuation pattern before the ellipsis is
 * replaced with the ellipsis.
 */
public class EllipsizingTextView extends AppCompatTextView
{

	/** The default pattern for punctuation before the ellipsis */
	private static final Pattern ENDING_PUNCTUATION_PATTERN = Pattern.compile("[\\.,\u2026;\\:\\s]*$",
				Pattern.DOTALL);

	private boolean isEllipsized;

	/** True if displayed text is currently being set by this object */
	private boolean settingText;

	/** The maximum number of lines to display */
	private int maxLines;
	private CharSequence fullText;
	private boolean needsEllipsizing;
	private Pattern endPunctuationPattern;
	private final List<OnEllipsizeListener> listeners = new ArrayList<OnEllipsizeListener>();;
	private float lineSpacingMultiplier = 1.0f;
	private float lineSpacingExtra = 0.0f;

	/**
	 * Callback interface for changes in the ellipsized status.
	 */
	public interface OnEllipsizeListener
	{
		/**
		 * Notification of the need to ellipsize or not the text that has been set.
		 * @param isEllipsized {@code true} if the text will be ellipsized
		 */
		public void onEllipsizeChanged(boolean isEllipsized);
	}

	public EllipsizingTextView(Context context)
	{
		this(context, null);
	}

	public EllipsizingTextView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// Disable platform ellipsis to avoid onTextChange feedback during ellipsis.
		super.setEllipsize(null);

		// Allow setting of the lines attribute.
		final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
		// With no maxLines attribute, the value is Integer.MAX_VALUE, meaning unlimited. The line
		// count is then taken from the view height.
		setMaxLines(styledAttrs.getInt(0, Integer.MAX_VALUE));
		styledAttrs.recycle();

		setEndPunctuationPattern(ENDING_PUNCTUATION_PATTERN);

	}

	/**
	 * Assuming that all lines are the same height and so don't need to be measured for each
	 * character, compute the number of lines that the text area can hold. The last line may
	 * be cut off, so partially visible lines aren't counted.
	 * @return The number of lines the text field can hold.
	 */
	private int getFullyVisibleLinesCount()
	{
		final Layout layout = makeLayout("");
		final int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Usable height divided by the height of one line. For example, 100 px at 24 px per line
		// gives 4, and the partial fifth line is dropped.
		return height / layout.getLineBottom(0);
	}

	private int getLinesCount()
	{
		if (isMaxLinesUnlimited())
		{
			final int fullyVisibleLinesCount = getFullyVisibleLinesCount();
			return fullyVisibleLinesCount == -1 ? 1 : fullyVisibleLinesCount;
		}
		else
			return maxLines;
	}

	private Layout makeLayout(CharSequence source)
	{
		// The width excludes horizontal padding, and line spacing matches setLineSpacing, so
		// measurement agrees with what is drawn.
		return new StaticLayout(source,
					getPaint(),
					getWidth() - getPaddingLeft() - getPaddingRight(),
					Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
					lineSpacingExtra, false
		);
	}

	/* In contrast to the normal ellipsize facility of a TextView, this simply shortens
	 * the sequence by removing words from the end of the sequence.
	 */
	private void ellipsize()
	{
		boolean changed = false;
		CharSequence tempText = fullText;

		final Layout layout = makeLayout(tempText);
		final int maxLines = getLinesCount();

		if (layout.getLineCount() > maxLines)
		{
			// The index of the last character on the last line.
			final int end = layout.getLineEnd(maxLines - 1);

			// Iterate across words until the maximum number is reached.
			CharSequence slice = fullText.subSequence(0, end);
			// Whole words are dropped from the end until the text plus ellipsis fits. A slice with
			// no space left is kept even if it still does not fit.
			while (makeLayout(slice + "\u2026").getLineCount() > maxLines)
			{

				int pos = slice.toString().lastIndexOf(' ');
				if (pos == -1)
					break;

				slice = slice.subSequence(0, pos);
			}

			// Spans are preserved by editing a builder. With the default pattern a match always
			// exists, possibly empty at the end.
			if (slice instanceof Spannable)
			{
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(slice);
				Matcher m = endPunctuationPattern.matcher(slice);
				if (m.find())
					spannableStringBuilder.replace(m.start(), slice.length(), "\u2026");
				tempText = spannableStringBuilder;
			}
			else
				tempText = endPunctuationPattern.matcher(slice).replaceFirst("") + "\u2026";

			changed = true;
		}

		// Do not accidentally cause layout again.
		if (!tempText.equals(getText()))
		{
			// The flag stops onTextChanged from taking this shortened text as the new full text.
			// The finally block clears it even if setText throws.
			settingText = true;
			try
			{
				setText(tempText);
			}
			finally
			{
				settingText = false;
			}
		}

		needsEllipsizing = false;
		// Listeners hear only transitions, not every ellipsize pass.
		if (changed != isEllipsized)
		{
			isEllipsized = changed;
			for (OnEllipsizeListener listener : listeners)
				listener.onEllipsizeChanged(changed);
		}
	}

	@Override
	public @SuppressLint("Override")
	int getMaxLines()
	{
		return maxLines;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Ellipsizing waits until drawing, when width and height are known.
		if (needsEllipsizing)
			ellipsize();
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		// Only an unlimited line count depends on the view height.
		if (isMaxLinesUnlimited())
			needsEllipsizing = true;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
	{
		super.onTextChanged(text, start, lengthBefore, lengthAfter);

		// A change of text that is not done by this object must reset ellipsis such that
		// this method will re-ellipsize. If this check was not done and, thereby, the text
		// set by this widget was processed too, an infinite loop would result when the 
		// ellipsed text does not fit in the maximum number of displayed lines.
		if (!settingText)
		{
			// The original text is kept, so later passes always shorten from the full text.
			fullText = text;
			needsEllipsizing = true;
		}
	}

	public boolean isMaxLinesUnlimited()
	{
		// Integer.MAX_VALUE is the sentinel for no explicit line limit.
		return maxLines == Integer.MAX_VALUE;
	}

	/**
	 * Set the pattern to remove text preceding the ellipsis. This is a replacement of the
	 * standard ellipsis method.
	 * @param pattern a pre-compiled regular expression pattern.
	 */
	public void setEndPunctuationPattern(Pattern pattern)
	{
		endPunctuationPattern = pattern;
	}

	@Override
	public void setLineSpacing(float add, float mult)
	{
		// Stored for makeLayout. Note the parameter order is add first, then mult.
		lineSpacingExtra = add;
		lineSpacingMultiplier = mult;
		super.setLineSpacing(add, mult);
	}

	@Override
	public void setMaxLines(int lines)
	{
		super.setMaxLines(lines);
		maxLines = lines;
		needsEllipsizing = true;
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom)
	{
		super.setPadding(left, top, right, bottom);
		if (isMaxLinesUnlimited())
			needsEllipsizing = true;
	}

	/*
	 * Ellipsize settings are ignored; this widget does its own ellipsizing.
	 *
	 * @param where 
	 *        Part of text to ellipsize
	 */
	@Override
	public void setEllipsize(TextUtils.TruncateAt where)
	{
	}

}
