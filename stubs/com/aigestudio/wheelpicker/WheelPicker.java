/*
 * Stand-in for the WheelPicker view (com.aigestudio.wheelpicker), which no registry serves here.
 * A small working picker with the members the app calls: it shows the selected item, and a tap
 * moves to the next item and tells the listener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends TextView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int position;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (!data.isEmpty()) {
                setSelectedItemPosition((position + 1) % data.size());
                if (listener != null) {
                    listener.onItemSelected(this, data.get(position), position);
                }
            }
        });
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        setSelectedItemPosition(Math.min(position, Math.max(0, this.data.size() - 1)));
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        this.position = position;
        setText(data.isEmpty() ? "" : String.valueOf(data.get(position)));
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
