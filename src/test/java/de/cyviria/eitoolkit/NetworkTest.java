/*
 * Exercises real UDP traffic on the loopback broadcast, each test on its own port from 45101 to
 * 45106, so tests don't hear each other's packets. Listeners run off the test thread and report
 * through a shared blocking queue. next() waits up to 5 s for an entry, and nothingElse() checks
 * that none arrives within 300 ms. The tests cover data and discovery delivery, the blocking
 * receiver's queue, per-channel packet listeners, decoding of encoded and malformed packets, and
 * configurations that must be rejected.
 */
package de.cyviria.eitoolkit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * This limit applies to each test method, so a hung network wait fails the test instead of
 * stalling the build.
 */
@Timeout(30)
public class NetworkTest {
	private final BlockingQueue<String> got = new LinkedBlockingQueue<>();

	private static StringMap configuration(int port) {
		StringMap configuration = new StringMap();
		configuration.set("address", "127.255.255.255");
		configuration.set("port", Integer.toString(port));
		return configuration;
	}

	/**
	 * This returns null on timeout, which makes the following assertEquals fail with a clear
	 * mismatch.
	 */
	private String next() throws InterruptedException {
		return got.poll(5, TimeUnit.SECONDS);
	}

	private String nothingElse() throws InterruptedException {
		return got.poll(300, TimeUnit.MILLISECONDS);
	}

	@Test
	public void senderDataReachesDataListeners() throws Exception {
		StringMap configuration = configuration(45101);
		Sender sender = new Sender(new Description("sensor-1", "thermometer"), configuration);
		Receiver receiver = new Receiver(configuration);
		DataListener listener = new DataListener() {
			public void onMessage(DataMessage m) {
				got.add(m.getSender() + " " + m.getString("state") + " " + m.getDouble("temperature"));
				// The listener throws after recording. The second message must still be delivered,
				// so a failing listener doesn't stop delivery.
				throw new IllegalStateException("a listener's failure ends no delivery");
			}
		};
		receiver.addDataListener(listener);
		DataMessage message = sender.createDataMessage();
		message.setString("state", "on");
		message.setDouble("temperature", 21.5);
		sender.sendMessage(message);
		// Reusing the message after changing a value sends the new value, 22.25, so content is
		// read at send time.
		message.setDouble("temperature", 22.25);
		sender.sendMessage(message);
		assertEquals("sensor-1 on 21.5", next());
		assertEquals("sensor-1 on 22.25", next());
		receiver.removeDataListener(listener);
		sender.sendMessage(message);
		// Once the listener is removed, the third send reaches nobody.
		assertNull(nothingElse());
		receiver.delete();
		sender.delete();
	}

	@Test
	public void discoveryBringsTheSendersDescription() throws Exception {
		StringMap configuration = configuration(45102);
		Sender sender = new Sender(new Description("sensor-2", "hygrometer"), configuration);
		Receiver receiver = new Receiver(configuration);
		CommunicationListener listener = new CommunicationListener() {
			public void onMessage(Message m) {
				got.add(m.getMsgType() + " " + m.getSender());
			}
		};
		receiver.addCommunicationListener(listener);
		receiver.discoverSenders();
		// The receiver's own discovery message comes back with an empty sender, hence the trailing
		// space. The sender's description follows.
		assertEquals(DiscoveryMessage.getIDENTIFIER() + " ", next());
		assertEquals(DescriptionMessage.getIDENTIFIER() + " sensor-2", next());
		receiver.removeCommunicationListener(listener);
		receiver.delete();
		sender.delete();
	}

	@Test
	public void blockingReceiverQueuesDataMessages() throws Exception {
		StringMap configuration = configuration(45103);
		BlockingReceiver receiver = new BlockingReceiver(configuration);
		Sender sender = new Sender(new Description("sensor-3", "thermometer"), configuration);
		long start = System.nanoTime();
		receiver.waitForMessages(300);
		// With nothing queued, the wait lasts about the full 300 ms. 250 ms is accepted to allow
		// for timer slack.
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(250));
		assertEquals(0, receiver.hasMessages());
		DataMessage message = sender.createDataMessage();
		message.setDouble("temperature", 1);
		sender.sendMessage(message);
		start = System.nanoTime();
		// This returns as soon as a message is queued, well under 5 s of the 20 s allowed.
		receiver.waitForMessages(20000);
		assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));
		message.setDouble("temperature", 2);
		sender.sendMessage(message);
		// The wait only ensures one message, so poll until the second is queued too.
		while (receiver.hasMessages() < 2) {
			Thread.sleep(10);
		}
		// Messages come back in arrival order, and taking them leaves the queue empty.
		DataMessageVector messages = receiver.getMessages();
		assertEquals(2, messages.size());
		assertEquals("sensor-3", messages.get(0).getSender());
		assertEquals(1, messages.get(0).getDouble("temperature"));
		assertEquals(2, messages.get(1).getDouble("temperature"));
		assertEquals(0, receiver.hasMessages());
		assertTrue(receiver.getMessages().isEmpty());
		receiver.delete();
		sender.delete();
	}

	@Test
	public void packetListenersHearTheirChannel() throws Exception {
		UDPTransport transport = new UDPTransport(configuration(45104));
		PacketListener listener = new PacketListener() {
			public void onPacket(int channel, ByteVector data) {
				StringBuilder text = new StringBuilder(channel + ":");
				for (int i = 0; i < data.size(); i++) {
					text.append(data.get(i));
				}
				got.add(text.toString());
			}
		};
		// Registered for DATA only, so the CONTROL packet sent first must produce no entry.
		transport.addPacketListener(Transport.Channel.DATA, listener);
		transport.sendPacket(Transport.Channel.CONTROL, bytes("control"));
		transport.sendPacket(Transport.Channel.DATA, bytes("data"));
		assertEquals(Transport.Channel.DATA + ":data", next());
		assertNull(nothingElse());
		transport.removePacketListener(listener);
		transport.delete();
	}

	@Test
	public void encodedMessagesArriveDecoded() throws Exception {
		UDPTransport transport = new UDPTransport(configuration(45105));
		BinaryPresentation presentation = new BinaryPresentation();
		// The receiver uses the given transport and presentation, so packets sent through the
		// transport are decoded by the same presentation.
		Receiver receiver = new Receiver(configuration(45105), transport, presentation);
		DataListener listener = new DataListener() {
			public void onMessage(DataMessage m) {
				got.add(m.getSender() + "|" + m.getString("unit") + "|" + m.getDouble("x") + "|"
						+ m.get("none").getType() + "|" + m.getContent().size());
			}
		};
		receiver.addDataListener(listener);
		// A packet the presentation can't decode must reach no listener and must not stop the
		// receiver. The well-formed packet after it still arrives, and nothingElse finds no extra
		// entry.
		transport.sendPacket(Transport.Channel.DATA, bytes("\0\0\0\u0040truncated"));
		DataMessage message = new DataMessage("raw-1");
		// Non-ASCII text, quotes and a newline must round-trip byte for byte.
		message.setString("unit", "°C; \"quoted\"\n");
		message.setDouble("x", -0.5);
		// An empty value is still a field: it decodes as EMPTY and counts in the content size of
		// 3.
		message.set("none", new Value());
		ByteVector packet = new ByteVector();
		presentation.encode(message, packet);
		transport.sendPacket(Transport.Channel.DATA, packet);
		assertEquals("raw-1|°C; \"quoted\"\n|-0.5|" + Value.Type.EMPTY + "|3", next());
		assertNull(nothingElse());
		receiver.removeDataListener(listener);
		receiver.delete();
		transport.delete();
	}

	@Test
	public void unusableConfigurationsThrow() {
		StringMap badAddress = configuration(45106);
		badAddress.set("address", "not-an-address");
		// A non-numeric address makes the transport constructor throw.
		assertThrows(RuntimeException.class, () -> new UDPTransport(badAddress));
		StringMap badPort = configuration(45106);
		badPort.set("port", "70000");
		// Port 70000 is above 65535, so building a receiver with it throws.
		assertThrows(RuntimeException.class, () -> new Receiver(badPort));
	}

	private static ByteVector bytes(String text) {
		ByteVector bytes = new ByteVector();
		for (char c : text.toCharArray()) {
			bytes.add(c);
		}
		return bytes;
	}
}
