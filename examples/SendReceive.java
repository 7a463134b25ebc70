/*
 * Runs one sender and two kinds of receiver in one process, all built from the same configuration
 * map so they share one address and port. The callback receiver starts a discovery exchange,
 * prints what its two listeners are handed while three data messages go out, and has its listeners
 * removed before it is deleted. The blocking receiver is made afterwards, so it queues only the
 * next three messages, which the program waits for and then drains. The sender is used by both
 * phases and is deleted last.
 */
import de.cyviria.eitoolkit.*;

/**
 * Describes a sender and starts it, with a Receiver on this machine that discovers it and prints
 * the data messages it sends; then takes a few more messages with a BlockingReceiver. Run it after
 * the build: java -Djava.library.path=target/native -cp target/classes examples/SendReceive.java
 */
public class SendReceive {
	public static void main(String[] args) throws InterruptedException {
		StringMap configuration = new StringMap();
		// The sender and every receiver read this one map. A port outside 0..65535 makes
		// construction throw, as the network test checks with 70000.
		configuration.set("address", "127.255.255.255");
		configuration.set("port", "45300");

		Description description = new Description("kitchen-sensor", "thermometer");
		// Property flags are bits combined with |. With HAS_MINMAX the last two arguments are the
		// series' minimum and maximum, here -20 and 50.
		description.addDataSeries("temperature", new DataSeriesInfo(Value.Type.DOUBLE,
				DataSeriesInfo.Property.INTERPOLATABLE | DataSeriesInfo.Property.HAS_MINMAX, "°C", -20, 50));
		description.addDataSeries("door", new DataSeriesInfo(
				Value.Type.STRING, DataSeriesInfo.Property.STATEFUL, "open or closed"));
		Sender sender = new Sender(description, configuration);

		Receiver receiver = new Receiver(configuration);
		CommunicationListener everything = new CommunicationListener() {
			public void onMessage(Message m) {
				System.out.println("message " + m.getMsgType() + " from '" + m.getSender() + "'");
			}
		};
		DataListener data = new DataListener() {
			public void onMessage(DataMessage m) {
				System.out.println("  data: temperature " + m.getDouble("temperature") + ", door " + m.getString("door"));
			}
		};
		receiver.addCommunicationListener(everything);
		receiver.addDataListener(data);
		receiver.discoverSenders();
		// Delivery happens on the receiver's side without blocking these calls, so the pause gives
		// the discovery exchange time to print before any data is sent.
		Thread.sleep(200);
		send(sender, 3);
		// This waits for the three messages to be delivered before the listeners are detached.
		Thread.sleep(500);
		receiver.removeCommunicationListener(everything);
		receiver.removeDataListener(data);
		receiver.delete();

		BlockingReceiver blocking = new BlockingReceiver(configuration);
		send(sender, 3);
		// This returns once at least one message is queued or 2000 ms pass. The pause after it
		// lets the other two arrive before the queue is drained.
		blocking.waitForMessages(2000);
		Thread.sleep(200);
		// Taking the messages empties the queue.
		DataMessageVector queued = blocking.getMessages();
		for (int i = 0; i < queued.size(); i++) {
			System.out.println("queued: temperature " + queued.get(i).getDouble("temperature"));
		}
		blocking.delete();
		sender.delete();
	}

	/**
	 * Each call builds a fresh message. With count 3, temperatures are 20.5, 21.5 and 22.5, and
	 * door reads closed, open, closed, from i % 2.
	 */
	private static void send(Sender sender, int count) {
		for (int i = 0; i < count; i++) {
			DataMessage message = sender.createDataMessage();
			message.setDouble("temperature", 20.5 + i);
			message.setString("door", i % 2 == 0 ? "closed" : "open");
			sender.sendMessage(message);
		}
	}
}
