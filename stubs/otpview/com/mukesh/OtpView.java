// Stand-in for com.mukesh.OtpView (otpview, not served by the registry): a plain edit text limited to
// app:OtpItemCount characters (default 4) that reports the code once that many are typed.
package com.mukesh;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnelin.navareport.R;

public class OtpView extends AppCompatEditText {
    private final int itemCount;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpView);
        itemCount = a.getInt(R.styleable.OtpView_OtpItemCount, 4);
        a.recycle();
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == itemCount) {
            listener.onOtpCompleted(text.toString());
        }
    }
}
