/*
 * Draws a 3x3 dot grid and turns a touch gesture into an ordered list of distinct cells. Each
 * touch point goes through detectAndAddHit, which maps it to a cell, flags it in mSelected and
 * appends it to mPattern; the two always change together. The listener gets a copy of the list
 * each time a cell is added and again on release. onDraw reads both structures and the live finger
 * position, drawing lines and circles in the colour of the display mode. A new touch on a finished
 * pattern clears it first.
 */
package com.privinia.views.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势图案</br>
 * A 3x3 grid; the user draws a pattern by touching cells one after another. The grid is the
 * view split into width/3 x height/3 squares, and a touch within 0.4 of a square's size from its
 * centre selects that cell.
 */
public class LockPatternView extends View {

	/**
	 * 一个格子(行, 列), 0-2
	 */
	public static class Cell {

		/**
		 * Cells are created once and shared, so Cell.of returns the same instance for the same row
		 * and column.
		 */
		private static final Cell[][] CELLS = new Cell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					CELLS[i][j] = new Cell(i, j);
				}
			}
		}

		private final int row;
		private final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		/**
		 * 取得格子, row 和 column 在 0-2 之间
		 */
		public static Cell of(int row, int column) {
			// Indexes outside 0-2 throw ArrayIndexOutOfBoundsException.
			return CELLS[row][column];
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}

	/**
	 * 图案的显示方式
	 */
	public enum DisplayMode {
		Correct, Animate, Wrong
	}

	/**
	 * 图案监听器
	 */
	public interface OnPatternListener {

		/** 开始画图案 */
		void onPatternStart();

		/** 图案被清除 */
		void onPatternCleared();

		/** 加入了一个格子 */
		void onPatternCellAdded(List<Cell> pattern);

		/** 手指抬起, 图案画完 */
		void onPatternDetected(List<Cell> pattern);
	}

	private static final int COLOR_NORMAL = 0xFFBBBBBB;
	private static final int COLOR_SELECTED = 0xFF3A9BDC;
	private static final int COLOR_WRONG = 0xFFE5383B;

	/**
	 * Cells in the order they were selected; there are at most nine, because a cell cannot be
	 * added twice.
	 */
	private final ArrayList<Cell> mPattern = new ArrayList<Cell>(9);
	/**
	 * Flags matching mPattern's contents, used to skip cells already chosen and to draw them as
	 * selected.
	 */
	private final boolean[][] mSelected = new boolean[3][3];
	private DisplayMode mDisplayMode = DisplayMode.Correct;
	private boolean mPatternInProgress = false;
	private boolean mTactileFeedbackEnabled = false;
	private OnPatternListener mOnPatternListener;
	/**
	 * The last finger position, where the free line from the last cell ends while drawing.
	 */
	private float mInProgressX = -1;
	private float mInProgressY = -1;

	private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mCirclePaint.setStyle(Paint.Style.STROKE);
		mCirclePaint.setStrokeWidth(2 * density);
		mDotPaint.setStyle(Paint.Style.FILL);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeWidth(4 * density);
		mLinePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		mOnPatternListener = onPatternListener;
	}

	/**
	 * 选中格子时是否震动
	 */
	public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		mTactileFeedbackEnabled = tactileFeedbackEnabled;
	}

	/**
	 * 设置显示方式, 已画的图案保留到 clearPattern()
	 */
	public void setDisplayMode(DisplayMode displayMode) {
		mDisplayMode = displayMode;
		invalidate();
	}

	/**
	 * 清除图案, 回到可输入的空白状态
	 */
	public void clearPattern() {
		resetPattern();
	}

	private void resetPattern() {
		mPattern.clear();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				mSelected[i][j] = false;
			}
		}
		mPatternInProgress = false;
		// Also sets the mode back to Correct, so a Wrong display ends when the pattern is cleared.
		mDisplayMode = DisplayMode.Correct;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int defaultSize = (int) (280 * getResources().getDisplayMetrics().density);
		int width = resolveSize(defaultSize, widthMeasureSpec);
		int height = resolveSize(defaultSize, heightMeasureSpec);
		// Square, 280dp by default, limited by the smaller side the parent allows.
		int size = Math.min(width, height);
		setMeasuredDimension(size, size);
	}

	/**
	 * 找出 (x, y) 所在的格子, 不在任何格子的圆内返回 null
	 */
	private Cell hitCell(float x, float y) {
		// Points outside the view are rejected before dividing, which keeps column and row within
		// 0-2; on a 300px view, x=300 would otherwise give column 3.
		if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
			return null;
		}
		// Scales x to 0..3 and truncates, so x=150 on a 300px view gives column 1.
		int column = (int) (x * 3 / getWidth());
		int row = (int) (y * 3 / getHeight());
		// The hit radius is 0.4 of a cell's side, 40px on a 300px view, so touches near cell
		// borders hit nothing.
		float hitRadius = Math.min(getWidth(), getHeight()) / 3f * 0.4f;
		float dx = x - centerX(column);
		float dy = y - centerY(row);
		// Compares squared distances, which avoids a square root. A touch at (150,150) on a 300px
		// view is 0 from centre (150,150) and hits cell (1,1).
		if (dx * dx + dy * dy > hitRadius * hitRadius) {
			return null;
		}
		return Cell.of(row, column);
	}

	private void addCell(Cell cell) {
		mSelected[cell.getRow()][cell.getColumn()] = true;
		mPattern.add(cell);
		if (mTactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		}
		if (mOnPatternListener != null) {
			// Listeners get a fresh copy, so changes they make to it do not reach mPattern.
			mOnPatternListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
		}
	}

	private void detectAndAddHit(float x, float y) {
		Cell cell = hitCell(x, y);
		// An already selected cell is ignored, so passing back over it adds nothing.
		if (cell == null || mSelected[cell.getRow()][cell.getColumn()]) {
			return;
		}
		// The first hit of a gesture starts the pattern and fires onPatternStart; a gesture that
		// never lands on a cell never starts one.
		if (!mPatternInProgress) {
			mPatternInProgress = true;
			mDisplayMode = DisplayMode.Correct;
			if (mOnPatternListener != null) {
				mOnPatternListener.onPatternStart();
			}
		}
		addCell(cell);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Touching after a finished pattern clears it and reports onPatternCleared before
				// the new gesture begins.
				if (!mPattern.isEmpty()) {
					resetPattern();
					if (mOnPatternListener != null) {
						mOnPatternListener.onPatternCleared();
					}
				}
				if (getParent() != null) {
					// Keeps scrolling parents from taking over the gesture while a pattern is
					// being drawn.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				detectAndAddHit(event.getX(), event.getY());
				mInProgressX = event.getX();
				mInProgressY = event.getY();
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Historical points batched into this event are checked in order, so a fast swipe
				// still picks up cells it crossed between events.
				for (int i = 0; i < event.getHistorySize(); i++) {
					detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
				}
				detectAndAddHit(event.getX(), event.getY());
				mInProgressX = event.getX();
				mInProgressY = event.getY();
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				detectAndAddHit(event.getX(), event.getY());
				// onPatternDetected fires only if the gesture hit at least one cell. The pattern
				// stays on screen after release.
				if (mPatternInProgress) {
					mPatternInProgress = false;
					if (mOnPatternListener != null) {
						mOnPatternListener.onPatternDetected(new ArrayList<Cell>(mPattern));
					}
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture discards its partial pattern, but a finished pattern
				// survives a cancel.
				if (mPatternInProgress) {
					resetPattern();
					if (mOnPatternListener != null) {
						mOnPatternListener.onPatternCleared();
					}
				}
				return true;
		}
		return false;
	}

	private float centerX(int column) {
		// Each centre sits in the middle of its third: 50, 150 and 250 on a 300px view.
		return getWidth() * (column + 0.5f) / 3;
	}

	private float centerY(int row) {
		return getHeight() * (row + 0.5f) / 3;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Selected cells and lines are red in Wrong mode and blue in both Correct and Animate.
		int color = mDisplayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_SELECTED;
		// Ring radius is 0.3 of a cell's side, inside the 0.4 hit radius: 30px against 40px on a
		// 300px view.
		float radius = Math.min(getWidth(), getHeight()) / 3f * 0.3f;

		// 连线
		mLinePaint.setColor(color);
		// Setting alpha after the colour overrides the colour's own alpha, which makes the lines
		// half transparent.
		mLinePaint.setAlpha(128);
		for (int i = 1; i < mPattern.size(); i++) {
			Cell from = mPattern.get(i - 1);
			Cell to = mPattern.get(i);
			canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
					centerX(to.getColumn()), centerY(to.getRow()), mLinePaint);
		}
		// While the finger is down, a line joins the last selected cell to the finger.
		if (mPatternInProgress && !mPattern.isEmpty()) {
			Cell last = mPattern.get(mPattern.size() - 1);
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()),
					mInProgressX, mInProgressY, mLinePaint);
		}

		// 圆圈
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float cx = centerX(j);
				float cy = centerY(i);
				// A selected cell gets its ring plus a filled centre dot a third of the ring's
				// radius.
				if (mSelected[i][j]) {
					mCirclePaint.setColor(color);
					mDotPaint.setColor(color);
					canvas.drawCircle(cx, cy, radius, mCirclePaint);
					canvas.drawCircle(cx, cy, radius / 3, mDotPaint);
				} else {
					mCirclePaint.setColor(COLOR_NORMAL);
					canvas.drawCircle(cx, cy, radius, mCirclePaint);
				}
			}
		}
	}
}
