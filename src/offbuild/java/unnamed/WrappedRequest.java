/*
 * Adds nothing to ProtoBuilder and only passes the given RequestBuilder to its constructor.
 */
package unnamed;

public final class WrappedRequest extends ProtoBuilder
{
    public WrappedRequest(RequestBuilder originalRequestBuilder)
    {
        super(originalRequestBuilder);
    }
}
