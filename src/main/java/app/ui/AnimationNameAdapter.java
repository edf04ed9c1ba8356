/*
 * List adapter for a fixed menu of animation names, with each row a text view tagged with its
 * animation type. animationNames and attentionAnimations are parallel arrays indexed by row
 * position. getCount uses the length of attentionAnimations, so both arrays must keep the same
 * length and order. The highlighted row comes from the "anim_text_position" preference, which is
 * reread on every getView call, so a change there shows once the list redraws.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;

import app.anim.AnimationType;

public class AnimationNameAdapter extends BaseAdapter {
    private AnimationType[] attentionAnimations;
    private String[] animationNames;
    private AnimationType[] exitAnimations;
    private AnimationType[] entranceAnimations;
    /**
     * Holds the preference value read by the most recent getView call; each call overwrites it.
     */
    private int selectedPosition;
    private android.view.LayoutInflater inflater;

    public AnimationNameAdapter(Context context) {
        this.selectedPosition = 0;
        // Index 0, "Random", pairs with BounceInDown in attentionAnimations; every other name
        // pairs with the type of the same name, for example index 2 "Flash" with Flash.
        this.animationNames = new String[]{"Random", "Linear", "Flash", "Pulse", "RubberBand", "Shake", "Swing", "Wobble", "Bounce", "Tada", "Wave"};
        this.attentionAnimations = new AnimationType[]{AnimationType.BounceInDown, AnimationType.Linear, AnimationType.Flash, AnimationType.Pulse, AnimationType.RubberBand, AnimationType.Shake, AnimationType.Swing, AnimationType.Wobble, AnimationType.Bounce, AnimationType.Tada, AnimationType.Wave};
        this.entranceAnimations = new AnimationType[]{AnimationType.Landing, AnimationType.StandUp, AnimationType.RollIn, AnimationType.BounceInDown, AnimationType.BounceIn, AnimationType.BounceInLeft, AnimationType.BounceInRight, AnimationType.BounceInUp, AnimationType.FadeIn, AnimationType.FadeInDown, AnimationType.FadeInLeft, AnimationType.FadeInRight, AnimationType.FadeInUp, AnimationType.FlipInX, AnimationType.FlipInY, AnimationType.RotateIn, AnimationType.RotateInDownLeft, AnimationType.RotateInDownRight, AnimationType.RotateInUpLeft, AnimationType.RotateInUpRight, AnimationType.SlideInDown, AnimationType.SlideInLeft, AnimationType.SlideInRight, AnimationType.SlideInUp, AnimationType.ZoomIn, AnimationType.ZoomInDown, AnimationType.ZoomInLeft, AnimationType.ZoomInRight, AnimationType.ZoomInUp};
        this.exitAnimations = new AnimationType[]{AnimationType.TakingOff, AnimationType.Hinge, AnimationType.RollOut, AnimationType.FadeOut, AnimationType.FadeOutDown, AnimationType.FadeOutLeft, AnimationType.FadeOutRight, AnimationType.FadeOutUp, AnimationType.FlipOutX, AnimationType.FlipOutY, AnimationType.RotateOut, AnimationType.RotateOutDownLeft, AnimationType.RotateOutDownRight, AnimationType.RotateOutUpLeft, AnimationType.RotateOutUpRight, AnimationType.SlideOutDown, AnimationType.SlideOutLeft, AnimationType.SlideOutRight, AnimationType.SlideOutUp, AnimationType.ZoomOut, AnimationType.ZoomOutDown, AnimationType.ZoomOutLeft, AnimationType.ZoomOutRight, AnimationType.ZoomOutUp};
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return attentionAnimations.length;
    }

    @Override
    public Object getItem(int position) {
        attentionAnimations[position].getAnimator();
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, since the menu is fixed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row without a parent view.
        View view = this.inflater.inflate(R.layout.animationname_catalog, null, false);
        TextView textView = view.findViewById(R.id.textview_animText);
        String item = this.animationNames[position];
        this.selectedPosition = MyApplication.prefs.getInt("anim_text_position", 0);
        // The selected row gets white text and every other row black; with no saved value, row 0
        // is highlighted.
        if (position == this.selectedPosition) {
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setTextColor(Color.BLACK);
        }
        if (position == 0) {
            textView.setText(item);
            // The row view's tag carries the AnimationType at the same index in
            // attentionAnimations.
            view.setTag(this.attentionAnimations[position]);
        } else {
            textView.setText(item);
            view.setTag(this.attentionAnimations[position]);
        }
        return view;
    }
}
