/*
 * Describes a button by icon, title and color, where the title comes either as the int
 * buttonTitleId or as the String buttonTitle. No constructor sets both title forms, and any field
 * a constructor skips stays 0 or null. Readers must therefore use whichever form the chosen
 * constructor filled.
 */
package com.valmelia.library.im.model;

public class ResourcesBean {


    public ResourcesBean() {
    }

    /**
     * Leaves buttonTitle null and buttonColor 0.
     */
    public ResourcesBean(int buttonIcon, int buttonTitleId) {
        this.buttonIcon = buttonIcon;
        this.buttonTitleId = buttonTitleId;
    }

    /**
     * Leaves buttonIcon and buttonTitleId at 0.
     */
    public ResourcesBean(String buttonTitle, int buttonColor) {
        this.buttonTitle = buttonTitle;
        this.buttonColor = buttonColor;
    }

    public ResourcesBean(int buttonIcon, String buttonTitle, int buttonColor) {
        this.buttonIcon = buttonIcon;
        this.buttonTitle = buttonTitle;
        this.buttonColor = buttonColor;
    }

    private int buttonIcon;
    private int buttonTitleId;
    private String buttonTitle;
    private int buttonColor;


    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(int buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public int getButtonTitleId() {
        return buttonTitleId;
    }

    public void setButtonTitleId(int buttonTitleId) {
        this.buttonTitleId = buttonTitleId;
    }
}
