package com.melnolia.pbzs.widget.chart;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;

import o3.a_2;

import app.chart.b_2;

import chart.WorkDurationBarRenderer;

import y3.g_2;

public final class WorkDurationBarChart extends a_2 {
    public WorkDurationBarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Reset the base chart state, then run its initialisation
        a = false;
        b = null;
        c = true;
        d = true;
        e = 0.9F;
        f = new b_2(0);
        j = true;
        o = "No chart data available.";
        s = new g_2();
        u = 0.0F;
        v = 0.0F;
        w = 0.0F;
        x = 0.0F;
        y = false;
        A = 0.0F;
        B = new ArrayList<>();
        C = false;
        // The base fields are reset before super.e() runs, and the renderer is built only
        // afterwards from the animator and viewport handler read after that call.
        super.e();
        m3.a_2 animator = this.getAnimator();
        g_2 viewPortHandler = this.getViewPortHandler();

        WorkDurationBarRenderer renderer = new WorkDurationBarRenderer(this, animator, viewPortHandler);
        // Replaces whatever renderer the base set up, so drawing goes through
        // WorkDurationBarRenderer.
        this.setRenderer(renderer);
        D = 100;
        E = false;
        F = false;
        G = true;
        H = true;
        I = true;
        J = true;
        K = true;
        L = true;
        O = false;
        P = false;
        Q = false;
        R = 15.0F;
        S = false;
        e0 = 0L;
        f0 = 0L;
        g0 = new RectF();
        h0 = new Matrix();
        new Matrix();
        // Both coordinates are zeroed after retrieval, so the stored points start at zero
        // regardless of what b() hands back.
        y3.b_2 firstPoint = (y3.b_2) y3.b_2.d.b();
        firstPoint.b = 0.0;
        firstPoint.c = 0.0;
        i0 = firstPoint;
        y3.b_2 secondPoint = (y3.b_2) y3.b_2.d.b();
        secondPoint.b = 0.0;
        secondPoint.c = 0.0;
        j0 = secondPoint;
        k0 = new float[2];
        l0 = false;
        m0 = true;
        n0 = false;
        o0 = false;
    }
}
