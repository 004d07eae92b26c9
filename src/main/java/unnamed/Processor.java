/*
 * A Component whose suspending process step turns a Frame and Options into a result.
 */
package unnamed;

public interface Processor extends Component {

    /**
     * 挂起方法，结果通过 completion 返回
     */
    public abstract Object process(Frame input, Options options, BaseContinuation completion);

}
