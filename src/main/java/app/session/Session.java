/*
 * Single shared holder of a pending request code and its permission handler; the private
 * constructor means it is reached only through the nested holder.
 */
package app.session;

public class Session {

    public int requestCode;
    public PermissionHandler config;


    private Session(){

    }

    //懒汉式
    public static class SessionHolder{
        public final static Session instance = new Session();
    }
}
