/*
 * Checkbox that can tint its button from theme colors. Its four-entry tint list pairs each
 * enabled/checked combination with a color layered over the surface color. The list is built once,
 * cached, and applied either directly or on attach when no tint was set.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import color.ThemeColors;

import compat.CompatCheckBox;

public final class ThemedCheckBox extends CompatCheckBox {

	public static final int[][] STATE_SETS;
	public ColorStateList tintList;
	public boolean useMaterialTheme;

	private ColorStateList getMaterialThemeColorsTintList() {
		if(tintList == null) {
			int[] colors = new int[4];
			int colorControlActived = ThemeColors.getColor(this, com.valrelin.emic.R.attr.colorControlActivated);
			int colorControlNormal = ThemeColors.getColor(this, com.valrelin.emic.R.attr.colorOnSurface);
			int colorSurface = ThemeColors.getColor(this, com.valrelin.emic.R.attr.colorSurface);
			// Index i matches STATE_SETS[i]: enabled and checked gets the activated color at 1.0,
			// enabled and unchecked gets on-surface at 0.54, and both disabled states get
			// on-surface at 0.38.
			colors[0] = ThemeColors.layer(1.0F, colorSurface, colorControlActived);
			colors[1] = ThemeColors.layer(0.54f, colorSurface, colorControlNormal);
			colors[2] = ThemeColors.layer(0.38f, colorSurface, colorControlNormal);
			colors[3] = ThemeColors.layer(0.38f, colorSurface, colorControlNormal);
			tintList = new ColorStateList(STATE_SETS, colors);
		}
		return tintList;
	}

	@Override public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only fills in the theme tint when no tint list is set, so an explicit tint is kept.
		if(useMaterialTheme && getButtonTintList() == null) {
			setUseMaterialThemeColors(true);
		}
	}

	public void setUseMaterialThemeColors(boolean themeColors) {
		useMaterialTheme = themeColors;
		if(themeColors) {
			setButtonTintList(getMaterialThemeColorsTintList());
			return;
		}
		setButtonTintList(null);
	}

	static {
		// A negative attribute id matches when that state is absent, so the four sets cover every
		// enabled/checked combination.
		STATE_SETS = new int[][]{
				new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
				new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
				new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
				new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
		};
	}

	public ThemedCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
