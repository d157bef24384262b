/*
 * An abstract description of a logging call site whose toString prints class, method and line, and
 * adds the file name and file path only when they are not null.
 */
package unnamed;

public abstract class LogSite implements LogSiteApi{

    public static final DefaultLogSite DEFAULT_SITE = new DefaultLogSite();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    /**
     * Defaults to null, so toString omits filePath unless a subclass overrides this method.
     */
    public String getFilePath(){
        return null;
    }

    @Override
    public final String toString(){
        StringBuilder str = new StringBuilder("LogSite{ class=");
        str.append(getClassName());
        str.append(", method=");
        str.append(getMethodName());
        str.append(", line=");
        str.append(getLineNumber());
        if(getFileName() != null){
            str.append(", file=");
            str.append(getFileName());
        }
        if(getFilePath() != null){
            str.append(", filePath=");
            str.append(getFilePath());
        }
        str.append(" }");
        return str.toString();
    }
}
