/*
 * Holds a logged-in user's name, id, session, email and login type; the nested enum maps a stored
 * type name back to its constant.
 */
package co.bridaro.login.model;

public class User {
    public String userName;
    public String userId;
    public String session;
    public String email;

    public enum UserType {
        email,
        facebook,
        wechat,
        kakao,
        google;

        /**
         * Matches the exact, case-sensitive constant name and returns null for unknown, empty or
         * null input, so callers must check the result.
         */
        public static UserType nameOf(String name) {
            for(UserType type : values()){
                if(type.name().equals(name)){
                    return type;
                }
            }
            return null;
        }
    }

    public UserType type;

    @Override
    public String toString() {
        return "User{" +
                "userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", session='" + session + '\'' +
                ", type=" + type +
                '}';
    }
}
