/*
 * Draws a staged title animation: a 10×10 grid of dots converges onto a pill behind "Nav Bar", the
 * pill widens, then "SMART" slides in beside it. onSizeChanged computes the pill bounds, the dot
 * grids and the dot gradient, and onDraw and the animators read them. The state field selects what
 * onDraw paints. animateParticles starts the chain, ParticlesEndListener calls revealHighlight,
 * HighlightEndListener calls slideInText, and TextSlideEndListener finally calls the registered
 * ParticleAnimListener. The animators write shared fields (positions, widths, text size) and call
 * invalidate to repaint.
 */
package com.draritro.smartnavbar.particles;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.draritro.smartnavbar.R;

import app.ui.styles.StyleAttributes;

import particle.ParticleEvaluator;
import particle.ParticlePoint;

import java.util.ArrayList;
import java.util.Collection;

public class ParticleView extends View {

	/**
	 * Package-private because TextSizeListener changes its text size while particles move.
	 */
	Paint navPaint;

	private int viewWidth;
	private int viewHeight;
	private Paint boxPaint;
	private Paint gradientPaint;
	private String smartText;
	private String navText;
	private int textSize;
	private int accentColor;
	private int textColor;
	private Paint smartPaint;
	/**
	 * Half the pill width, measured each way from the horizontal centre.
	 */
	private float highlightWidth;
	/**
	 * Left x of "Nav Bar" during the text stage.
	 */
	private float pillLeft;
	/**
	 * boundsStart and boundsEnd are the pill's top-left and bottom-right corners, and the dots'
	 * target area.
	 */
	private PointF boundsStart;
	private PointF boundsEnd;
	/**
	 * Values of state; in stateIdle onDraw paints nothing.
	 */
	private final int stateIdle = 0;
	private final int stateParticles = 1;
	private final int stateText = 2;
	private PointF particleStart;
	private PointF particleEnd;
	private final int gridRows = 10;
	private final int gridCols = 10;
	/**
	 * Half the side of the square the dots start in, and also the starting text size of navPaint.
	 */
	private final int gridOffset = spToPx(100);
	private ParticlePoint currentParticles[][];
	private ParticlePoint targetParticles[][];
	/**
	 * Text size of "SMART" in smartPaint and boxPaint.
	 */
	private final int textSizePx = spToPx(50);
	public final int defaultParticleDuration = 1200;
	public final int defaultHighlightDuration = 500;
	public final int defaultSlideDuration = 1000;
	private int slideDuration;
	private int particleDuration;
	private int highlightDuration;
	private float textX;
	/**
	 * How much of "SMART" is uncovered; onDraw covers the rest with an accent-colored rectangle.
	 */
	private float textRevealWidth;
	ParticleAnimListener listener;
	private int state;

	public interface ParticleAnimListener {
		public void onFinished();
	}

	public ParticleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private int dpToPx(float dp) {
		float density = getContext().getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
		// so 28.
		return (int) ((dp * density) + 0.5f);
	}

	private int spToPx(float sp) {
		float density = getContext().getResources().getDisplayMetrics().scaledDensity;
		return (int) ((sp * density) + 0.5f);
	}

	/**
	 * Takes bits 16–23 of an ARGB int, e.g. 0xFFFFFFFF gives 255.
	 */
	private int getRed(int color) {
		return ((color >> 16) & 0xFF);
	}

	private int getGreen(int color) {
		return ((color >> 8) & 0xFF);
	}

	private int getBlue(int color) {
		return (color & 0xFF);
	}

	private float textHeight(String text, Paint paint) {
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// Scales the glyph bounds down slightly: a 55px box gives 50.
		return bounds.height() / 1.1f;
	}

	private float textWidth(String text, Paint paint) {
		return paint.measureText(text);
	}

	/**
	 * Creates the four paints and reads the three durations, each falling back to its default.
	 * navPaint and gradientPaint use textSize, which is reassigned here after the constructor set
	 * it. smartPaint and boxPaint use textSizePx.
	 */
	private void applyAttributes(AttributeSet attrs) {
		smartPaint = new Paint();
		smartPaint.setAntiAlias(true);
		smartPaint.setTextSize(textSizePx);

		navPaint = new Paint();
		navPaint.setAntiAlias(true);
		gradientPaint = new Paint();
		gradientPaint.setAntiAlias(true);
		boxPaint = new Paint();
		boxPaint.setAntiAlias(true);
		boxPaint.setTextSize(textSizePx);
		TypedArray ta = getContext().obtainStyledAttributes(attrs,
				StyleAttributes.ErrorAttrs);
		smartText = "SMART";
		navText = "Nav Bar";
		textSize = 34;
		accentColor = getResources().getColor(R.color.colorAccent);
		textColor = Color.WHITE;
		particleDuration = ta.getInt(6,
				defaultParticleDuration);
		highlightDuration = ta.getInt(6,
				defaultHighlightDuration);
		slideDuration = ta.getInt(6,
				defaultSlideDuration);
		// Recycled after the last read; ta must not be used after this.
		ta.recycle();
		navPaint.setTextSize(textSize);
		gradientPaint.setTextSize(textSize);
		navPaint.setColor(accentColor);
		smartPaint.setColor(accentColor);
		gradientPaint.setColor(textColor);
		boxPaint.setColor(textColor);
	}

	public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		currentParticles = new ParticlePoint[gridRows][gridCols];
		targetParticles = new ParticlePoint[gridRows][gridCols];
		textSize = textSizePx;
		state = stateIdle;
		// Must follow the array allocations; applyAttributes reassigns textSize, replacing the
		// value set just above.
		applyAttributes(attrs);
	}

	/**
	 * Runs three animators in lockstep for slideDuration. pillAnim moves "Nav Bar" from where it
	 * sat centred (boundsStart.x + 4dp cancels the pill padding). revealAnim uncovers "SMART".
	 * slideAnim moves "SMART" so the pair is centred with a 20dp gap. With width 1000, SMART
	 * 200px, Nav 150px and 20dp = 40px, SMART ends at 305–505 and the pill text starts at 525.
	 */
	final void slideInText() {
		state = stateText;
		Collection<Animator> allAnimators = new ArrayList<>();

		ValueAnimator pillAnim = ValueAnimator.ofFloat(boundsStart.x
				+ dpToPx(4), (viewWidth / 2)
				- ((textWidth(smartText, smartPaint) + textWidth(navText,
						navPaint)) / 2) + textWidth(smartText, smartPaint));
		pillAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				pillLeft = (Float) animation.getAnimatedValue();
			}
		});
		allAnimators.add(pillAnim);

		ValueAnimator revealAnim = ValueAnimator.ofFloat(0,
				textWidth(smartText, smartPaint));
		revealAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				textRevealWidth = (Float) animation.getAnimatedValue();
			}
		});
		allAnimators.add(revealAnim);

		ValueAnimator slideAnim = ValueAnimator.ofFloat(boundsStart.x,
				(viewWidth / 2)
						- ((textWidth(smartText, smartPaint)
								+ textWidth(navText, navPaint) + dpToPx(20)) / 2));
		// Only this listener invalidates; all three animators share the duration, so one redraw
		// per frame shows every field.
		slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				textX = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		allAnimators.add(slideAnim);

		AnimatorSet txtSet = new AnimatorSet();
		txtSet.playTogether(allAnimators);
		txtSet.setDuration(slideDuration);
		txtSet.addListener(new TextSlideEndListener(this));
		txtSet.start();

	}

	private void animateParticles() {
		state = stateParticles;
		Collection<Animator> allAnimators = new ArrayList<>();
		// Shrinks the "Nav Bar" text from gridOffset to textSize over 80% of the particle
		// duration.
		ValueAnimator sizeAnim = ValueAnimator.ofInt(gridOffset, textSize);
		sizeAnim.setDuration((int) (particleDuration * 0.8f));
		sizeAnim.addUpdateListener(new TextSizeListener(this));
		allAnimators.add(sizeAnim);
		for (int row = 0; row < gridRows; row++) {
			for (int col = 0; col < gridCols; col++) {
				ValueAnimator xyAnim = ValueAnimator.ofObject(
						new ParticleEvaluator(), currentParticles[row][col],
						targetParticles[row][col]);
				// Later rows and columns take longer: with 1200ms, dot (9,9) runs 1200 + 24·9 +
				// 36·9 = 1740ms.
				int duration = (int) (particleDuration * 0.02f) * row + particleDuration
						+ (int) (particleDuration * 0.03f) * col;
				// Effectively final copies for the listener to capture.
				int rowIndex = row;
				int colIndex = col;
				xyAnim.setDuration(duration);
				xyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						currentParticles[rowIndex][colIndex] = (ParticlePoint) animation
								.getAnimatedValue();
						// Dot (9,9) has the longest duration, so redrawing only on its frames
						// repaints every dot until the set ends.
						if (rowIndex == gridRows - 1
								&& colIndex == gridCols - 1) {
							invalidate();
						}
					}
				});
				allAnimators.add(xyAnim);
			}
		}
		AnimatorSet set = new AnimatorSet();
		set.playTogether(allAnimators);
		set.start();
		set.addListener(new ParticlesEndListener(this));
	}

	/**
	 * Grows the pill from the centre to half the text width plus 4dp each side; state stays
	 * stateParticles, so the dots remain drawn beneath it.
	 */
	final void revealHighlight() {
		ValueAnimator revealAnim = ValueAnimator.ofFloat(0,
				textWidth(navText, navPaint) / 2 + dpToPx(4));
		revealAnim.setDuration(highlightDuration);
		revealAnim
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						highlightWidth = (Float) animation.getAnimatedValue();
						invalidate();
					}
				});
		revealAnim.addListener(new HighlightEndListener(this));
		revealAnim.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Paint order matters: dots, then "SMART" and its mask, then the pill and "Nav Bar" on
		// top.
		if (state == stateParticles) {
			for (int row = 0; row < gridRows; row++) {
				for (int col = 0; col < gridCols; col++) {
					ParticlePoint particle = currentParticles[row][col];
					canvas.drawCircle(particle.x, particle.y, particle.radius,
							gradientPaint);
				}
			}
		}
		if (state == stateText) {
			canvas.drawText(smartText, textX,
					(viewHeight / 2) + (textHeight(smartText, boxPaint) / 2),
					boxPaint);
			// The mask spans from the revealed edge to the end of the word; at textRevealWidth 0
			// the whole word is covered.
			canvas.drawRect(
					textX + textRevealWidth,
					(viewHeight / 2)
							- (textHeight(smartText, boxPaint) / 1.2f),
					textX + textWidth(smartText, smartPaint),
					(viewHeight / 2)
							+ (textHeight(smartText, boxPaint) / 1.2f),
					smartPaint);
		}
		if (state == stateParticles) {
			canvas.drawRoundRect(
					new RectF((viewWidth / 2) - highlightWidth, boundsStart.y,
							(viewWidth / 2) + highlightWidth, boundsEnd.y),
					dpToPx(2), dpToPx(2), boxPaint);
			canvas.drawText(navText, (viewWidth / 2) - textWidth(navText, navPaint) / 2, boundsStart.y
					+ (boundsEnd.y - boundsStart.y) / 2 + textHeight(navText,navPaint)/2, navPaint);
		} else if (state == stateText) {
			// The pill is padded 4dp each side of the moving text.
			canvas.drawRoundRect(new RectF(pillLeft - dpToPx(4), boundsStart.y,
					pillLeft + textWidth(navText, navPaint) + dpToPx(4),
					boundsEnd.y), dpToPx(2), dpToPx(2), boxPaint);
			canvas.drawText(navText, pillLeft, boundsStart.y + (boundsEnd.y - boundsStart.y) / 2 +
					textHeight(navText, navPaint)/2, navPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		// The pill is centred on the nav text, 4dp wider on the left and 10dp on the right. Its
		// bottom is half the SMART height below the centre line.
		boundsStart = new PointF(viewWidth / 2 - textWidth(navText, navPaint) / 2 - dpToPx(4), viewHeight / 2 + textHeight(smartText, smartPaint) / 2 -
				textHeight(navText, navPaint)/0.7f);
		boundsEnd = new PointF(viewWidth / 2 + textWidth(navText, navPaint) / 2 + dpToPx(10), viewHeight / 2 + textHeight(smartText, smartPaint) / 2);
		for (int row = 0; row < gridRows; row++) {
			for (int col = 0; col < gridCols; col++) {
				// Columns 0–9 land at 0%–90% of the pill width, and rows likewise down its height,
				// with a 0.8dp radius.
				targetParticles[row][col] = new ParticlePoint(boundsStart.x
						+ ((boundsEnd.x - boundsStart.x) / gridRows) * col,
						boundsStart.y + ((boundsEnd.y - boundsStart.y) / gridCols)
								* row, dpToPx(0.8f));
			}
		}
		// Dots start evenly spread over a square of side 2·gridOffset around the centre, each with
		// a radius of one eighteenth of the combined text width.
		particleStart = new PointF(viewWidth / 2 - gridOffset, viewHeight / 2 - gridOffset);
		particleEnd = new PointF(viewWidth / 2 + gridOffset, viewHeight / 2 + gridOffset);
		for (int row = 0; row < gridRows; row++) {
			for (int col = 0; col < gridCols; col++) {
				currentParticles[row][col] = new ParticlePoint(particleStart.x
						+ ((particleEnd.x - particleStart.x) / gridRows) * col,
						particleStart.y
								+ ((particleEnd.y - particleStart.y) / gridCols)
								* row, textWidth(smartText + navText, navPaint) / 18.0f);
			}
		}
		// Both ends share one x, so the gradient runs vertically from opaque textColor to alpha
		// 120 across the nav text height. CLAMP holds the end colors beyond it.
		Shader shader = new LinearGradient((viewWidth / 2)
				- textWidth(navText, gradientPaint) / 2, (viewHeight / 2)
				- textHeight(navText, gradientPaint) / 2, (viewWidth / 2)
				- textWidth(navText, gradientPaint) / 2, (viewHeight / 2)
				+ textHeight(navText, gradientPaint) / 2, new int[]{textColor,
								Color.argb(120, getRed(textColor), getGreen(textColor),
										getBlue(textColor))},
				null, Shader.TileMode.CLAMP);
		gradientPaint.setShader(shader);
	}

	public void startAnimation() {
		// Defers animateParticles to a later UI-thread turn; it needs the grids that onSizeChanged
		// fills.
		this.post(new Runnable() {
			@Override
			public void run() {
				animateParticles();
			}
		});
	}

	public void setOnParticleAnimListener(ParticleAnimListener listener) {
		this.listener = listener;
	}

	/**
	 * No-op callbacks so subclasses override only onAnimationEnd. It is an inner class, so
	 * subclasses bind to a view with particleView.super().
	 */
	abstract class AnimatorEndAdapter implements Animator.AnimatorListener {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	}
}
