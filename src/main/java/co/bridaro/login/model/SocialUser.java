/*
 * Plain holder for a social-network user's profile fields and access token, with a field-by-field
 * copy constructor and a string form for logging.
 */
package co.bridaro.login.model;

public class SocialUser {
    public String userId;
    public String userName;
    public String email;
    public String photoUrl;
    public String gender;
    public String birthday;
    public String pageLink;
    public String accessToken;

    public SocialUser() {
    }

    @Override
    public String toString() {
        // Prints every field, including the access token, and labels the birthday field as
        // userBirthday.
        return "SocialUser{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", email='" + email + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", gender='" + gender + '\'' +
                ", userBirthday='" + birthday + '\'' +
                ", pageLink='" + pageLink + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }

    /**
     * Copies all eight fields by reference; a null argument throws NullPointerException.
     */
    public SocialUser(SocialUser user) {
        userId = user.userId;
        userName = user.userName;
        email = user.email;
        photoUrl = user.photoUrl;
        gender = user.gender;
        birthday = user.birthday;
        this.pageLink = user.pageLink;
        this.accessToken = user.accessToken;
    }

}
