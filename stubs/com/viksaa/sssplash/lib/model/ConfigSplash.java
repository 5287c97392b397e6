package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/**
 * Stand-in for the splash-screen library's settings: the background, logo and title of the screen
 * and how each comes in.
 */
public class ConfigSplash {
    /** Background colour resource, its reveal in ms, and the side it reveals from (1 start, 2 centre, 4 end) across and down. */
    private int backgroundColor;
    private int animCircularRevealDuration;
    private int revealFlagX;
    private int revealFlagY;
    /** Logo drawable resource, its animation and ms. */
    private int logoSplash;
    private Techniques animLogoSplashTechnique;
    private int animLogoSplashDuration;
    /** Title text, its colour resource, size in sp, ms and animation. */
    private String titleSplash;
    private int titleTextColor;
    private float titleTextSize;
    private int animTitleDuration;
    private Techniques animTitleTechnique;

    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public int getAnimCircularRevealDuration() { return animCircularRevealDuration; }
    public void setAnimCircularRevealDuration(int animCircularRevealDuration) { this.animCircularRevealDuration = animCircularRevealDuration; }
    public int getRevealFlagX() { return revealFlagX; }
    public void setRevealFlagX(int revealFlagX) { this.revealFlagX = revealFlagX; }
    public int getRevealFlagY() { return revealFlagY; }
    public void setRevealFlagY(int revealFlagY) { this.revealFlagY = revealFlagY; }
    public int getLogoSplash() { return logoSplash; }
    public void setLogoSplash(int logoSplash) { this.logoSplash = logoSplash; }
    public Techniques getAnimLogoSplashTechnique() { return animLogoSplashTechnique; }
    public void setAnimLogoSplashTechnique(Techniques animLogoSplashTechnique) { this.animLogoSplashTechnique = animLogoSplashTechnique; }
    public int getAnimLogoSplashDuration() { return animLogoSplashDuration; }
    public void setAnimLogoSplashDuration(int animLogoSplashDuration) { this.animLogoSplashDuration = animLogoSplashDuration; }
    public String getTitleSplash() { return titleSplash; }
    public void setTitleSplash(String titleSplash) { this.titleSplash = titleSplash; }
    public int getTitleTextColor() { return titleTextColor; }
    public void setTitleTextColor(int titleTextColor) { this.titleTextColor = titleTextColor; }
    public float getTitleTextSize() { return titleTextSize; }
    public void setTitleTextSize(float titleTextSize) { this.titleTextSize = titleTextSize; }
    public int getAnimTitleDuration() { return animTitleDuration; }
    public void setAnimTitleDuration(int animTitleDuration) { this.animTitleDuration = animTitleDuration; }
    public Techniques getAnimTitleTechnique() { return animTitleTechnique; }
    public void setAnimTitleTechnique(Techniques animTitleTechnique) { this.animTitleTechnique = animTitleTechnique; }
}
