/*
 * Creates a MediaProcessor from a data source and a load error handler. DEFAULT provides a shared
 * DefaultProcessorFactory.
 */
package unnamed;

public interface ProcessorFactory {
    public static final DefaultProcessorFactory DEFAULT = new DefaultProcessorFactory();

    MediaProcessor create(SourceInput dataSource, LoadErrorHandler loadErrorHandler);
}
