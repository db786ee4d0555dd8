package me.jessyan.art.http.imageloader;

import android.widget.ImageView;

public class b_2 {
    protected String a;
    protected ImageView b;
    protected int c;
    protected int d_2;

    public String a() {
        return a;
    }

    public ImageView b() {
        return b;
    }

    public int c() {
        return c;
    }

    public int d() {
        return d_2;
    }
}
