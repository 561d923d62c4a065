/*
 * Mutable holder for one button's display data: icon, title as text or as an integer id, status,
 * id, two boolean flags and a url. There is no logic; every field is public and also has a getter
 * and setter.
 */
package g7;

public class ButtonBean {

    public int buttonIcon;
    public int buttonTitleId;
    public String buttonTitle;
    public int buttonStatus;
    public int id;
    public boolean notClick;
    public boolean choice;
    public String url;

    /**
     * Leaves every int at 0, both booleans false and both strings null.
     */
    public ButtonBean() {
    }

    /**
     * Sets only the text title; buttonTitleId stays 0 and the rest keep their defaults.
     */
    public ButtonBean(String buttonTitle) {
        this.buttonTitle = buttonTitle;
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

    public int getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isNotClick() {
        return notClick;
    }

    public void setNotClick(boolean notClick) {
        this.notClick = notClick;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
