/*
 * A Throwable with a byte id whose fillInStackTrace returns itself for every id.
 */
package unnamed;

public final class NoStackException extends Throwable {
   public final byte id;

   public NoStackException(String message, byte id) {
	  super(message);
	  this.id = id;
   }

   // Skips capturing a stack trace
   @Override
   public final Throwable fillInStackTrace() {
	  byte id = this.id;
	  synchronized (this) {
		 // All branches return this, so the id never changes the outcome.
		 switch (id) {
			case 0:
			   return this;
			case 1:
			   return this;
			default:
			   break;
		 }
	  }

	  return this;
   }
}
