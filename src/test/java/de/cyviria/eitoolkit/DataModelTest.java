/*
 * Checks the data model without any network: value conversions, descriptions and their series,
 * data and typed messages, and the wrapped maps and vectors. It also pins down two different
 * answers to a missing key. Message getters return an empty value, while the maps themselves throw
 * IndexOutOfBoundsException, as vectors do for a bad index.
 */
package de.cyviria.eitoolkit;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class DataModelTest {
	@Test
	public void valuesConvertBetweenTypes() {
		Value number = new Value(21.5);
		assertEquals(Value.Type.DOUBLE, number.getType());
		// A double prints without trailing zeros, and 0.1 must survive a round trip through its
		// text form.
		assertEquals("21.5", number.asString());
		assertEquals(0.1, Double.parseDouble(new Value(0.1).asString()));
		Value text = new Value("-3.25");
		assertEquals(Value.Type.STRING, text.getType());
		assertEquals(-3.25, text.asDouble());
		// Non-numeric text converts to 0 rather than failing. The whole string must be numeric,
		// since "12 degrees" also gives 0.
		assertEquals(0, new Value("warm").asDouble());
		assertEquals(0, new Value("12 degrees").asDouble());
		// A default Value is EMPTY and reads as "" or 0.
		Value empty = new Value();
		assertEquals(Value.Type.EMPTY, empty.getType());
		assertEquals("", empty.asString());
		assertEquals(0, empty.asDouble());
		assertEquals("-3.25", new Value(text).asString());
	}

	@Test
	public void descriptionHoldsItsDataSeries() {
		Description description = new Description("sensor-1", "thermometer");
		description.addDataSeries("temperature", new DataSeriesInfo(Value.Type.DOUBLE,
				DataSeriesInfo.Property.INTERPOLATABLE | DataSeriesInfo.Property.HAS_MINMAX, "C", -40, 85));
		// Adding a second series under "state" replaces the first. The copy therefore holds 2
		// series, and "state" carries the later misc text "mode".
		description.addDataSeries("state", new DataSeriesInfo(Value.Type.STRING, 0, "old"));
		description.addDataSeries("state", new DataSeriesInfo(
				Value.Type.STRING, DataSeriesInfo.Property.STATEFUL | DataSeriesInfo.Property.HAS_MIN, "mode"));
		Description copy = new Description(description);
		assertEquals("sensor-1", copy.getSender());
		assertEquals("thermometer", copy.getDeviceType());
		DataSeriesInfoMap series = copy.getDataSeries();
		assertEquals(2, series.size());
		DataSeriesInfo temperature = series.get("temperature");
		assertEquals(Value.Type.DOUBLE, temperature.getType());
		assertEquals("C", temperature.getMisc());
		assertTrue(temperature.hasProperty(DataSeriesInfo.Property.HAS_MINMAX));
		assertFalse(temperature.hasProperty(DataSeriesInfo.Property.HIDDEN));
		assertEquals(-40, temperature.getMin());
		assertEquals(85, temperature.getMax());
		DataSeriesInfo state = series.get("state");
		assertEquals("mode", state.getMisc());
		// getProperties returns exactly the OR of the flags given. HAS_MIN set alone does not make
		// hasProperty(HAS_MINMAX) true.
		assertEquals(DataSeriesInfo.Property.STATEFUL | DataSeriesInfo.Property.HAS_MIN, state.getProperties());
		assertFalse(state.hasProperty(DataSeriesInfo.Property.HAS_MINMAX));
	}

	@Test
	public void dataMessageHoldsValues() {
		DataMessage message = new DataMessage("sensor-1");
		message.setString("state", "on");
		message.setDouble("temperature", 21.5);
		// A string value stored with set still converts on read, so "40" gives 40.
		message.set("humidity", new Value("40"));
		assertEquals("sensor-1", message.getSender());
		assertEquals(DataMessage.getIDENTIFIER(), message.getMsgType());
		assertEquals("on", message.getString("state"));
		assertEquals(21.5, message.getDouble("temperature"));
		assertEquals(40, message.get("humidity").asDouble());
		// A missing key on a message yields an EMPTY value, "" or 0. Contrast this with
		// ValueMap.get below, which throws.
		assertEquals(Value.Type.EMPTY, message.get("missing").getType());
		assertEquals("", message.getString("missing"));
		assertEquals(0, message.getDouble("missing"));
		ValueMap content = message.getContent();
		assertEquals(3, content.size());
		assertEquals(Value.Type.DOUBLE, content.get("temperature").getType());
		// The copy is independent: changing the original to 30 afterwards leaves the copy at 21.5.
		DataMessage copy = new DataMessage(message);
		message.setDouble("temperature", 30);
		assertEquals(21.5, copy.getDouble("temperature"));
		assertEquals("on", copy.getString("state"));
	}

	@Test
	public void messageTypesCarryTheirIdentifiers() {
		Description description = new Description("sensor-1", "thermometer");
		description.addDataSeries("temperature", new DataSeriesInfo(Value.Type.DOUBLE, 0, "C"));
		DescriptionMessage describe = new DescriptionMessage("sensor-1", description);
		assertEquals(DescriptionMessage.getIDENTIFIER(), describe.getMsgType());
		assertEquals("thermometer", describe.getDescription().getDeviceType());
		assertTrue(describe.getDescription().getDataSeries().has_key("temperature"));
		DiscoveryMessage discover = new DiscoveryMessage("receiver-1");
		assertEquals(DiscoveryMessage.getIDENTIFIER(), discover.getMsgType());
		assertEquals("receiver-1", discover.getSender());
		// The three identifiers are pairwise distinct, so a message type tells the kinds apart.
		assertNotEquals(DataMessage.getIDENTIFIER(), DescriptionMessage.getIDENTIFIER());
		assertNotEquals(DataMessage.getIDENTIFIER(), DiscoveryMessage.getIDENTIFIER());
		assertNotEquals(DescriptionMessage.getIDENTIFIER(), DiscoveryMessage.getIDENTIFIER());
		// Copying into a plain Message keeps the sender and the DescriptionMessage type.
		Message copy = new Message(describe);
		assertEquals("sensor-1", copy.getSender());
		assertEquals(DescriptionMessage.getIDENTIFIER(), copy.getMsgType());
	}

	@Test
	public void mapsStoreByKey() {
		StringMap strings = new StringMap();
		assertTrue(strings.empty());
		strings.set("port", "4000");
		// set overwrites, so the copy taken before del still holds one entry, "4001".
		strings.set("port", "4001");
		StringMap copy = new StringMap(strings);
		strings.del("port");
		assertFalse(strings.has_key("port"));
		assertEquals(1, copy.size());
		assertEquals("4001", copy.get("port"));
		ValueMap values = new ValueMap();
		values.set("a", new Value(1.5));
		assertEquals(1.5, new ValueMap(values).get("a").asDouble());
		DataSeriesInfoMap series = new DataSeriesInfoMap();
		series.set("s", new DataSeriesInfo(Value.Type.STRING, 0, "unit"));
		assertEquals("unit", series.get("s").getMisc());
		series.clear();
		assertTrue(series.empty());
	}

	@Test
	public void vectorsStoreByIndex() {
		// The size constructor creates two elements, so add appends at index 2. The mask compares
		// only the low byte of the char read back, which is 200.
		ByteVector bytes = new ByteVector(2);
		assertEquals(2, bytes.size());
		bytes.set(1, 'x');
		bytes.add((char) 200);
		assertEquals('x', bytes.get(1));
		assertEquals(200, bytes.get(2) & 0xff);
		bytes.reserve(64);
		// reserve only guarantees a capacity of at least 64, not exactly 64.
		assertTrue(bytes.capacity() >= 64);
		bytes.clear();
		assertTrue(bytes.isEmpty());
		DataMessageVector messages = new DataMessageVector();
		messages.add(new DataMessage("a"));
		messages.add(new DataMessage("b"));
		// set replaces at an index without growing, so the size stays 2 with "c" then "b".
		messages.set(0, new DataMessage("c"));
		assertEquals(2, messages.size());
		assertEquals("c", messages.get(0).getSender());
		assertEquals("b", messages.get(1).getSender());
	}

	@Test
	public void missingKeysAndIndicesThrow() {
		assertThrows(IndexOutOfBoundsException.class, () -> new StringMap().get("none"));
		assertThrows(IndexOutOfBoundsException.class, () -> new StringMap().del("none"));
		assertThrows(IndexOutOfBoundsException.class, () -> new ValueMap().get("none"));
		assertThrows(IndexOutOfBoundsException.class, () -> new DataSeriesInfoMap().get("none"));
		ByteVector bytes = new ByteVector(1);
		assertThrows(IndexOutOfBoundsException.class, () -> bytes.get(1));
		// A negative index throws just as one past the end does.
		assertThrows(IndexOutOfBoundsException.class, () -> bytes.set(-1, 'a'));
		assertThrows(IndexOutOfBoundsException.class, () -> new DataMessageVector().get(0));
	}
}
