package c.g.a.a.f;

import com.daimajia.androidanimations.library.Techniques;

/**
 * Stand-in for the splash-screen library's settings: the background, logo and title of the screen
 * and how each comes in.
 */
public class a_2 {
    /** Background colour resource, its reveal in ms, and the side it reveals from (1 start, 2 centre, 4 end) across and down. */
    public int f;
    public int c_4;
    public int d;
    public int e;
    /** Logo drawable resource, its animation and ms. */
    public int g;
    public Techniques h;
    public int i;
    /** Title text, its colour resource, size in sp, ms and animation. */
    public String r;
    public int w;
    public float v;
    public int t;
    public Techniques u;
}
